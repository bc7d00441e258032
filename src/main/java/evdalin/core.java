package evdalin;

import clojure.lang.RT;

/**
 * The start class, as :gen-class would make it: loads the core namespace by class path and
 * applies its -main var to the command line's arguments.
 */
public class core {
    public static void main(String[] args) {
        RT.var("clojure.core", "load").invoke("/evdalin/core");
        core__init.mainVar.applyTo(RT.seq(args));
    }
}
