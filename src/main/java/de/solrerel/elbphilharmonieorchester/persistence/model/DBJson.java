package de.solrerel.elbphilharmonieorchester.persistence.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One cached JSON document (manifest, system config, calendar month, section or article), stored
 * under a fixed or derived key together with the server's last-modified timestamp.
 */
@Entity
public class DBJson {

    @Id
    private Long id;

    private String content;

    /**
     * The document's last_modified value in seconds; null when the server sent none.
     */
    private Integer timestamp;

    @Generated
    public DBJson(Long id, String content, Integer timestamp) {
        this.id = id;
        this.content = content;
        this.timestamp = timestamp;
    }

    @Generated
    public DBJson() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }
}
