/*
 * Stand-in for the Options library's OptionUnsafe (polanski.option), which no registry here
 * serves: reads the value out of an Option.
 */
package polanski.option;

import java.util.NoSuchElementException;

public final class OptionUnsafe {
    private OptionUnsafe() {
    }

    /** The value; throws when the option is none. */
    public static <T> T getUnsafe(Option<T> option) {
        if (option.value == null) {
            throw new NoSuchElementException("Option is none");
        }
        return option.value;
    }
}
