/*
 * Holds one row of the SUBWAY_LINE table. SubwayLineDao reads and writes it through these getters
 * and the package-private id constructor.
 */
package bokerDb;

/**
 * A city (level "1"), subway line (level "2") or station (level "3"); fatherbh is the parent's subwaybh.
 */
public class SubwayLine {

    /**
     * Null until the row is inserted; SubwayLineDao then sets it from the row id and treats null
     * as no key.
     */
    private Long id;
    private String subwaybh;
    private String subwaymc;
    private String fatherbh;
    private String level;

    public SubwayLine() {
    }

    public SubwayLine(String subwaybh, String subwaymc, String fatherbh, String level) {
        this.subwaybh = subwaybh;
        this.subwaymc = subwaymc;
        this.fatherbh = fatherbh;
        this.level = level;
    }

    /**
     * SubwayLineDao uses this when reading a row, so the id comes from the database, not from app
     * code.
     */
    SubwayLine(Long id, String subwaybh, String subwaymc, String fatherbh, String level) {
        this(subwaybh, subwaymc, fatherbh, level);
        this.id = id;
    }

    Long getId() {
        return id;
    }

    void setId(Long id) {
        this.id = id;
    }

    public String getSubwaybh() {
        return subwaybh;
    }

    public void setSubwaybh(String subwaybh) {
        this.subwaybh = subwaybh;
    }

    public String getSubwaymc() {
        return subwaymc;
    }

    public void setSubwaymc(String subwaymc) {
        this.subwaymc = subwaymc;
    }

    String getFatherbh() {
        return fatherbh;
    }

    public void setFatherbh(String fatherbh) {
        this.fatherbh = fatherbh;
    }

    String getLevel() {
        return level;
    }
}
