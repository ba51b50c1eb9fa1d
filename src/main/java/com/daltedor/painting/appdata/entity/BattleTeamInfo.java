/*
 * Serializable holder of public string fields for a team entry and its captain, with no logic or
 * validation.
 */
package com.daltedor.painting.appdata.entity;

import java.io.Serializable;

public class BattleTeamInfo implements Serializable {
    public String teamId;
    public String imageUrl;
    public String captainPhotoUrl;
    public String captainName;
    public String captainId;
    public String videoId;
    public String coverUrl;
}
