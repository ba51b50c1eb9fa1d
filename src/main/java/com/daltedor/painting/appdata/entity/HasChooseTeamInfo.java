/*
 * Serializable holder pairing an int join field with team and video identifiers.
 */
package com.daltedor.painting.appdata.entity;

import java.io.Serializable;

public class HasChooseTeamInfo implements Serializable {
    public int isJoinTeam;
    public String teamId;
    public String videoId;
}
