/*
 * Callback that takes no arguments; NO_OP is a shared instance that does nothing.
 */
package com.garvotia.patternlibrary;

public interface Callback {
    Callback NO_OP = new Callback() {
        @Override
        public void invoke() { }
    };

    void invoke();
}
