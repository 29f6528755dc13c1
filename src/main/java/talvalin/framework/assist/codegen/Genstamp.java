package talvalin.framework.assist.codegen;

/**
 * Marks generated code: which generator made it, when, and from what.
 */
public @interface Genstamp {

    /**
     * None of the four elements has a default, so every use must set each one.
     */
    String generator();

    String timestamp();

    String hashId();

    String comments();
}
