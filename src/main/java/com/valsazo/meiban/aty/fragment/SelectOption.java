/*
 * Value and label pair; with no setters, only same-package code assigns the fields.
 */
package com.valsazo.meiban.aty.fragment;

class SelectOption {
    String value;
    String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
