/*
 * A write-only holder: callers assign values one field at a time, and because every field is
 * private and no getter exists, no method in this class reads them back. Setters are independent
 * and may run in any order or repeatedly, with a repeated call replacing the earlier value.
 * Nothing links the extra fields to the lettered ones, so filling one group says nothing about the
 * other.
 */
package com.valsazo.meiban.entities;

/**
 * Private String fields: extraA, extraB and extraC plus partA through partZ. Each has only a
 * setter, and every value stays null until set. Setters store what they are
 * given with no trimming or null check, so an empty string and null remain distinct.
 */
public class TwentyEightStrings {
    /**
     * extraA, extraB and extraC sit outside the A-to-Z run.
     */
    private String extraA;
    /**
     * Declared between extraA and extraC; its setter also sits among the three extra setters ahead
     * of the letters.
     */
    private String extraB;
    private String extraC;
    /**
     * partA through partZ follow the alphabet in declaration order, with one setter per letter,
     * named setPartX for field partX.
     */
    private String partA;
    private String partB;
    private String partC;
    private String partD;
    private String partE;
    private String partF;
    private String partG;
    private String partH;
    private String partI;
    private String partJ;
    private String partK;
    private String partL;
    private String partM;
    private String partN;
    private String partO;
    private String partP;
    private String partQ;
    private String partR;
    private String partS;
    private String partT;
    private String partU;
    private String partV;
    private String partW;
    private String partX;
    private String partY;
    private String partZ;

    /**
     * Replaces any earlier extraA; calling it twice keeps only the second value.
     */
    public void setExtraA(String extraA) {
        this.extraA = extraA;
    }

    public void setExtraB(String extraB) {
        this.extraB = extraB;
    }

    public void setExtraC(String extraC) {
        this.extraC = extraC;
    }

    /**
     * Lettered setters touch only their own field, so setPartA never changes partB or any extra
     * field.
     */
    public void setPartA(String partA) {
        this.partA = partA;
    }

    public void setPartB(String partB) {
        this.partB = partB;
    }

    public void setPartC(String partC) {
        this.partC = partC;
    }

    public void setPartD(String partD) {
        this.partD = partD;
    }

    public void setPartE(String partE) {
        this.partE = partE;
    }

    public void setPartF(String partF) {
        this.partF = partF;
    }

    public void setPartG(String partG) {
        this.partG = partG;
    }

    public void setPartH(String partH) {
        this.partH = partH;
    }

    public void setPartI(String partI) {
        this.partI = partI;
    }

    public void setPartJ(String partJ) {
        this.partJ = partJ;
    }

    public void setPartK(String partK) {
        this.partK = partK;
    }

    public void setPartL(String partL) {
        this.partL = partL;
    }

    public void setPartM(String partM) {
        this.partM = partM;
    }

    public void setPartN(String partN) {
        this.partN = partN;
    }

    public void setPartO(String partO) {
        this.partO = partO;
    }

    public void setPartP(String partP) {
        this.partP = partP;
    }

    public void setPartQ(String partQ) {
        this.partQ = partQ;
    }

    public void setPartR(String partR) {
        this.partR = partR;
    }

    public void setPartS(String partS) {
        this.partS = partS;
    }

    public void setPartT(String partT) {
        this.partT = partT;
    }

    public void setPartU(String partU) {
        this.partU = partU;
    }

    public void setPartV(String partV) {
        this.partV = partV;
    }

    public void setPartW(String partW) {
        this.partW = partW;
    }

    public void setPartX(String partX) {
        this.partX = partX;
    }

    public void setPartY(String partY) {
        this.partY = partY;
    }

    /**
     * partZ is the last field; passing null here leaves it null, the same as never calling this
     * setter.
     */
    public void setPartZ(String partZ) {
        this.partZ = partZ;
    }
}
