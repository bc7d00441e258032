/*
 * Parses the XML file with clojure.xml and walks every element through xml-seq. For each class
 * element it looks at the direct test-method children and skips those whose is-config is "true".
 * Each remaining method yields a map of alias, status and message in document order, built with
 * the attribute and children helpers.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Var get-alias-status-from-xml [filename]: reads a TestNG results file into one entry per
 * test-method of a class, configuration methods left out: :alias is the class's name, a dot and
 * the method's name, :status its status, and :message the failure's exception class and message.
 */
public final class core$get_alias_status_from_xml extends AFunction {
    static final Var parseVar = RT.var("clojure.xml", "parse");
    static final Var xmlSeqVar = RT.var("clojure.core", "xml-seq");
    static final Keyword tagKey = Keyword.intern(null, "tag");
    static final Keyword attrsKey = Keyword.intern(null, "attrs");
    static final Keyword contentKey = Keyword.intern(null, "content");
    static final Keyword classKey = Keyword.intern(null, "class");
    static final Keyword testMethodKey = Keyword.intern(null, "test-method");
    static final Keyword isConfigKey = Keyword.intern(null, "is-config");
    static final Keyword exceptionKey = Keyword.intern(null, "exception");
    static final Keyword nameKey = Keyword.intern(null, "name");
    static final Keyword aliasKey = Keyword.intern(null, "alias");
    static final Keyword statusKey = Keyword.intern(null, "status");
    static final Keyword messageKey = Keyword.intern(null, "message");

    public Object invoke(Object filename) {
        List<Object> results = new ArrayList<>();
        // xml-seq visits nested elements too, so class elements at any depth are found.
        for (ISeq nodes = RT.seq(xmlSeqVar.invoke(parseVar.invoke(new File((String) filename))));
                nodes != null; nodes = nodes.next()) {
            Object testClass = nodes.first();
            if (!classKey.equals(RT.get(testClass, tagKey))) {
                continue;
            }
            for (Object method : children(testClass, testMethodKey)) {
                // The attribute is compared as text, so only the exact string "true" skips a
                // method.
                if ("true".equals(attribute(method, isConfigKey))) {
                    continue;
                }
                // Stays nil for a method with no exception child; test-run-status then adds no
                // comment for it.
                String message = null;
                for (Object exception : children(method, exceptionKey)) {
                    Object text = RT.first(RT.get(RT.first(children(exception, messageKey)), contentKey));
                    // With several exception children, the last one wins. For example, class
                    // java.lang.AssertionError and message text "  expected 1 " give
                    // "java.lang.AssertionError: expected 1". A missing message element leaves
                    // nothing after the colon.
                    message = attribute(exception, classKey) + ": " + Objects.toString(text, "").trim();
                }
                results.add(RT.map(aliasKey, attribute(testClass, nameKey) + "." + attribute(method, nameKey),
                        statusKey, attribute(method, statusKey), messageKey, message));
            }
        }
        return PersistentVector.create(results);
    }

    /**
     * An element without attrs, or without the named attribute, gives nil.
     */
    static Object attribute(Object element, Keyword name) {
        return RT.get(RT.get(element, attrsKey), name);
    }

    /**
     * Only direct children are searched; text nodes have no :tag and never match.
     */
    static List<Object> children(Object element, Keyword tag) {
        List<Object> found = new ArrayList<>();
        for (ISeq content = RT.seq(RT.get(element, contentKey)); content != null; content = content.next()) {
            if (tag.equals(RT.get(content.first(), tagKey))) {
                found.add(content.first());
            }
        }
        return found;
    }
}
