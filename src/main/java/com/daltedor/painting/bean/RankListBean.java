package com.daltedor.painting.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable ranking row with two matching sets of fields, one with the pk_ prefix and one
 * without, each holding a dynamic id, user id, username, votes, pictures, avatar and voted flag,
 * plus a borderId.
 */
public class RankListBean implements Serializable{

    public List<String> pk_picture = new ArrayList<>();
    public long pk_dynamicId;

    public long pk_userId;
    public String pk_username;
    public int pk_votes;

    public String pk_avatar;
    public boolean pk_hasVoted;
    public long borderId;

    public long dynamicId;
    public long userId;
    public String username;
    public int votes;
    public List<String> picture = new ArrayList<>();

    public String avatar;
    public boolean hasVoted;
}
