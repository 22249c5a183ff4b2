/*
 * A mutable holder whose setters each overwrite one slot with no check. Nothing ties slots
 * together, so any subset may stay unset and setters may run in any order or more than once, the
 * last call per slot winning.
 */
package com.valsazo.meiban.entities;

/**
 * Twelve slots, all null until set. Fields have package access, so classes in
 * com.valsazo.meiban.entities can read and write them directly without going through the setters.
 */
public class TwelveStrings {
    /**
     * Slot numbers run 1 to 12 and match the setter names; setSlotN writes only slotN.
     */
    String slot1;
    String slot2;
    String slot3;
    String slot4;
    String slot5;
    String slot6;
    String slot7;
    String slot8;
    String slot9;
    String slot10;
    String slot11;
    String slot12;

    public void setSlot1(String slot1) {
        this.slot1 = slot1;
    }

    public void setSlot2(String slot2) {
        this.slot2 = slot2;
    }

    public void setSlot3(String slot3) {
        this.slot3 = slot3;
    }

    public void setSlot4(String slot4) {
        this.slot4 = slot4;
    }

    public void setSlot5(String slot5) {
        this.slot5 = slot5;
    }

    public void setSlot6(String slot6) {
        this.slot6 = slot6;
    }

    public void setSlot7(String slot7) {
        this.slot7 = slot7;
    }

    public void setSlot8(String slot8) {
        this.slot8 = slot8;
    }

    public void setSlot9(String slot9) {
        this.slot9 = slot9;
    }

    public void setSlot10(String slot10) {
        this.slot10 = slot10;
    }

    public void setSlot11(String slot11) {
        this.slot11 = slot11;
    }

    public void setSlot12(String slot12) {
        this.slot12 = slot12;
    }
}
