/*
 * Entity for one opened course. greenDAO assigns the row key, while the course id is held unique,
 * so each course appears in the table at most once.
 */
package com.daltedor.painting.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * A course page the user has opened (history list): course id, title and poster.
 */
@Entity
public class DbNewPaintBean {
    /**
     * Left null on insert so SQLite assigns the next key; AUTOINCREMENT keeps the keys of deleted
     * rows from being reused.
     */
    @Id(autoincrement = true)
    public Long stuId;
    /**
     * Unique index: inserting a second row with an existing course id fails with a constraint
     * error instead of adding a duplicate.
     */
    @Index(unique = true)
    public long requsetId;
    public String title;
    public String poster;

    public DbNewPaintBean(Long stuId, long requsetId, String title, String poster) {
        this.stuId = stuId;
        this.requsetId = requsetId;
        this.title = title;
        this.poster = poster;
    }

    public Long getStuId() {
        return this.stuId;
    }

    public void setStuId(Long stuId) {
        this.stuId = stuId;
    }

    public long getRequsetId() {
        return this.requsetId;
    }

    public void setRequsetId(long requsetId) {
        this.requsetId = requsetId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return this.poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }
}
