/*
 * Serializable holder for a team's details: a name, an int win field, members as a single string,
 * and captain data.
 */
package com.daltedor.painting.appdata.entity;

import java.io.Serializable;

public class TeamDetailInfo implements Serializable {
    public String teamName;
    public int isWin;
    public String members;
    public String imageUrl;
    public String captainPhotoUrl;
    public String captainName;
    public String captainId;
    public String videoId;
}
