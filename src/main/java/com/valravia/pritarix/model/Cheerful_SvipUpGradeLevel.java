/*
 * Serializable record of one user's svip grade with an upgradeFlag boolean and identifying user
 * and app fields.
 */
package com.valravia.pritarix.model;

import java.io.Serializable;

public class Cheerful_SvipUpGradeLevel implements Serializable {
    public String userId;
    public String appId;
    public String nickname;
    public String headImg;
    public int svipGrade;
    public boolean upgradeFlag;
}
