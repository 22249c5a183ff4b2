/*
 * Holds five Strings named first through fifth, each null until its setter runs; the class has
 * setters only, so no method here reads a value back.
 */
package com.valsazo.meiban.entities;

public class FiveStrings {
    private String first;
    private String second;
    private String third;
    private String fourth;
    private String fifth;

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public void setFifth(String fifth) {
        this.fifth = fifth;
    }
}
