/*
 * Holds one row of the ZONE table for ZoneDao. Implementing Serializable lets a Zone, id field
 * included, be written with Java serialization.
 */
package bokerDb;

import java.io.Serializable;

/**
 * A city (level "1"), street (level "2") or business circle (level "3"); fatherbh is the parent's zonebh.
 */
public class Zone implements Serializable {

    /**
     * Null until the row is inserted; ZoneDao then sets it from the row id and treats null as no
     * key.
     */
    private Long id;
    private String zonebh;
    private String zonemc;
    private String fatherbh;
    private String level;

    public Zone() {
    }

    public Zone(String zonebh, String zonemc, String fatherbh, String level) {
        this.zonebh = zonebh;
        this.zonemc = zonemc;
        this.fatherbh = fatherbh;
        this.level = level;
    }

    /**
     * ZoneDao uses this when reading a row, so the id comes from the database, not from app code.
     */
    Zone(Long id, String zonebh, String zonemc, String fatherbh, String level) {
        this(zonebh, zonemc, fatherbh, level);
        this.id = id;
    }

    Long getId() {
        return id;
    }

    void setId(Long id) {
        this.id = id;
    }

    public String getZonebh() {
        return zonebh;
    }

    public void setZonebh(String zonebh) {
        this.zonebh = zonebh;
    }

    public String getZonemc() {
        return zonemc;
    }

    public void setZonemc(String zonemc) {
        this.zonemc = zonemc;
    }

    public String getFatherbh() {
        return fatherbh;
    }

    public void setFatherbh(String fatherbh) {
        this.fatherbh = fatherbh;
    }

    String getLevel() {
        return level;
    }
}
