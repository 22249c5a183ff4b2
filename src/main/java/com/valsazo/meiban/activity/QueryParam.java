/*
 * Mutable key and value pair that the filter binders fill through the setters and pass to
 * HouseFilterActivity.putFilter under a filter name.
 */
package com.valsazo.meiban.activity;

class QueryParam {

    final HouseFilterActivity owner;

    QueryParam(HouseFilterActivity owner) {
        this.owner = owner;
    }

    String key;
    String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
