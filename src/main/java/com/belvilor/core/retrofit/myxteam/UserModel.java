package com.belvilor.core.retrofit.myxteam;

import java.io.Serializable;

/**
 * A user as the work system answers it: the plan API's data, and the data of
 * /user/UpdateAvatarLink.
 */
public class UserModel implements Serializable {
    private String Avatar;
    private UserPlanModel UserPlan;

    public String getAvatar() {
        return Avatar;
    }

    public UserPlanModel getUserPlan() {
        return UserPlan;
    }
}
