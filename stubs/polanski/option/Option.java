/*
 * Stand-in for the Options library (package polanski.option), which no registry here serves. An optional value:
 * present (some) or absent (none).
 */
package polanski.option;

import polanski.option.function.Func0;
import polanski.option.function.Func1;

public final class Option<T> {
    /** The empty option. */
    @SuppressWarnings("rawtypes")
    public static final Option NONE = new Option<>(null);

    final T value;

    private Option(T value) {
        this.value = value;
    }

    /** The value wrapped; null gives none. */
    public static <T> Option<T> ofObj(T value) {
        return value == null ? none() : new Option<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Option<T> none() {
        return (Option<T>) NONE;
    }

    /** The function's result, or none when it throws or returns null. */
    public static <T> Option<T> tryAsOption(Func0<T> f) {
        try {
            return ofObj(f.call());
        } catch (Exception e) {
            return none();
        }
    }

    public boolean isSome() {
        return value != null;
    }

    public boolean isNone() {
        return value == null;
    }

    /** The value, or the function's result when there is none. */
    public T orDefault(Func0<T> def) {
        return value != null ? value : def.call();
    }

    /** The function's option for the value, or none when there is none. */
    public <R> Option<R> flatMap(Func1<T, Option<R>> f) {
        return value != null ? f.call(value) : Option.<R>none();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && (value == null ? ((Option<?>) o).value == null : value.equals(((Option<?>) o).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value == null ? "None" : "Some(" + value + ")";
    }
}
