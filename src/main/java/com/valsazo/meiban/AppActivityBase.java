/*
 * Declares an empty final class that no other class can extend.
 */
package com.valsazo.meiban;

public final class AppActivityBase {

}
