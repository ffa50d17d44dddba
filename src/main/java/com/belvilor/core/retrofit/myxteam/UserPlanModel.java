/*
 * Holds one user's plan details as a mutable bean that Gson can fill and Java serialization can
 * carry. There is no @SerializedName, so Gson maps each JSON key to the field with exactly that
 * name. Keys must therefore be capitalized as in UserId. Missing keys leave 0, false or null.
 * Every accessor reads or writes a single field, with no checks.
 */
package com.belvilor.core.retrofit.myxteam;

import java.io.Serializable;

/**
 * Default Java serialization writes every field in both declaration groups, since none is
 * transient or static.
 */
public class UserPlanModel implements Serializable {
    /**
     * First group of fields. The rest, from UsedStorage on, are declared after the accessors, and
     * Gson matches them by name just the same.
     */
    private long UserId;
    private int CurrentPlanId;
    private String CurrentPlanName;
    private boolean IsFree;
    private boolean IsCustom;
    private int WorkspaceNumber;
    private int  ProjectPerWorkspace;
    private int MemberPerWorkspace;
    private long Storage;

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public int getCurrentPlanId() {
        return CurrentPlanId;
    }

    public void setCurrentPlanId(int currentPlanId) {
        CurrentPlanId = currentPlanId;
    }

    public String getCurrentPlanName() {
        return CurrentPlanName;
    }

    public void setCurrentPlanName(String currentPlanName) {
        CurrentPlanName = currentPlanName;
    }

    /**
     * Each boolean getter is named isIs plus the rest of the field name, because the fields
     * themselves begin with Is.
     */
    public boolean isIsFree() {
        return IsFree;
    }

    public void setIsFree(boolean isFree) {
        IsFree = isFree;
    }

    public boolean isIsCustom() {
        return IsCustom;
    }

    public void setIsCustom(boolean isCustom) {
        IsCustom = isCustom;
    }

    public int getWorkspaceNumber() {
        return WorkspaceNumber;
    }

    public void setWorkspaceNumber(int workspaceNumber) {
        WorkspaceNumber = workspaceNumber;
    }

    public int getProjectPerWorkspace() {
        return ProjectPerWorkspace;
    }

    public void setProjectPerWorkspace(int projectPerWorkspace) {
        ProjectPerWorkspace = projectPerWorkspace;
    }

    public int getMemberPerWorkspace() {
        return MemberPerWorkspace;
    }

    public void setMemberPerWorkspace(int memberPerWorkspace) {
        MemberPerWorkspace = memberPerWorkspace;
    }

    public long getStorage() {
        return Storage;
    }

    public void setStorage(long storage) {
        Storage = storage;
    }

    /**
     * Reads a field declared in the second group below the accessors.
     */
    public long getUsedStorage() {
        return UsedStorage;
    }

    public void setUsedStorage(long usedStorage) {
        UsedStorage = usedStorage;
    }

    public boolean isIsMonthly() {
        return IsMonthly;
    }

    public void setIsMonthly(boolean isMonthly) {
        IsMonthly = isMonthly;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    /**
     * StartDate is kept as raw text and StartDateUnix as a long. The two are stored separately, so
     * setting one never updates the other.
     */
    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public boolean isIsTrial() {
        return IsTrial;
    }

    public void setIsTrial(boolean isTrial) {
        IsTrial = isTrial;
    }

    public boolean isIsExceedStorage() {
        return IsExceedStorage;
    }

    public void setIsExceedStorage(boolean isExceedStorage) {
        IsExceedStorage = isExceedStorage;
    }

    public boolean isBusinessConfig() {
        return BusinessConfig;
    }

    public void setBusinessConfig(boolean businessConfig) {
        BusinessConfig = businessConfig;
    }

    /**
     * Holds whatever number was set or deserialized. The class does no conversion between this
     * value and StartDate.
     */
    public long getStartDateUnix() {
        return StartDateUnix;
    }

    public void setStartDateUnix(long startDateUnix) {
        StartDateUnix = startDateUnix;
    }

    public long getEndDateUnix() {
        return EndDateUnix;
    }

    public void setEndDateUnix(long endDateUnix) {
        EndDateUnix = endDateUnix;
    }

    /**
     * A key such as usedStorage in lower case would not fill this field, because Gson's default
     * matching is case-sensitive.
     */
    private long UsedStorage;
    private boolean IsMonthly;
    private int Price;
    private String StartDate;
    private String EndDate;
    private boolean IsTrial;
    private boolean IsExceedStorage;
    private boolean BusinessConfig;
    private long StartDateUnix;
    private long EndDateUnix;


}
