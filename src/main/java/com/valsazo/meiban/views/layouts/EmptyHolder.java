/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valsazo.meiban.views.layouts;

class EmptyHolder {
}
