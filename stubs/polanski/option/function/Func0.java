/*
 * Stand-in for the Options library's Func0 (polanski.option.function), which no registry
 * here serves: a function of no arguments.
 */
package polanski.option.function;

public interface Func0<R> {
    R call();
}
