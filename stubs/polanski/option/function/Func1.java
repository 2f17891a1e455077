/*
 * Stand-in for the Options library's Func1 (polanski.option.function), which no registry here serves: a function
 * of one argument.
 */
package polanski.option.function;

public interface Func1<T, R> {
    R call(T t);
}
