// Stand-in for RxLife (not served by any registry): null checks used by the Life classes.
package com.rxjava.rxlife;

final class Utils {
    private Utils() {
    }

    static <T> T requireNonNull(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }
}
