package com.daltedor.painting.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Note of the local greenDAO database; rows carry only their key.
 */
@Entity
public class Note {
    @Id(autoincrement = true)
    private Long id;

    public Note(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
