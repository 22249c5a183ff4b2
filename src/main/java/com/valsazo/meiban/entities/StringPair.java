/*
 * Holds two Strings, each null until set; equals is inherited from Object, so two pairs with equal
 * contents still compare unequal.
 */
package com.valsazo.meiban.entities;

public class StringPair {
    private String first;
    private String second;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
