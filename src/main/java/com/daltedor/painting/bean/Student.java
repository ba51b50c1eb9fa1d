/*
 * Entity for one student row, built through the full constructor and changed through per-field
 * setters. The key is assigned by the database, and the student number must be unique across rows.
 */
package com.daltedor.painting.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * Student record of the local greenDAO database (number, name, sex, score).
 */
@Entity
public class Student {
    /**
     * A null key on insert lets SQLite choose it.
     */
    @Id(autoincrement = true)
    private Long stuId;
    /**
     * Unique index on the student number: a second insert with the same number fails with a
     * constraint error.
     */
    @Index(unique = true)
    private String stuNo;
    private String stuName;
    private String stuSex;
    /**
     * Scores are kept as text, so sorting or comparing them follows string order, e.g. "9" sorts
     * after "10".
     */
    private String stuScore;

    public Student(Long stuId, String stuNo, String stuName, String stuSex, String stuScore) {
        this.stuId = stuId;
        this.stuNo = stuNo;
        this.stuName = stuName;
        this.stuSex = stuSex;
        this.stuScore = stuScore;
    }

    public Long getStuId() {
        return this.stuId;
    }

    public void setStuId(Long stuId) {
        this.stuId = stuId;
    }

    public String getStuNo() {
        return this.stuNo;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }

    public String getStuName() {
        return this.stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getStuSex() {
        return this.stuSex;
    }

    public void setStuSex(String stuSex) {
        this.stuSex = stuSex;
    }

    public String getStuScore() {
        return this.stuScore;
    }

    public void setStuScore(String stuScore) {
        this.stuScore = stuScore;
    }
}
