/*
 * Gson-mapped top-level response holding the goals list and the notifications list; both getters
 * pass through SafeCollections.orEmpty, so a missing key reads as an empty list.
 */
package ru.yandex.taxi.personalgoals.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.SafeCollections;

public class PersonalGoals {
    // Список целей
    @SerializedName("goals")
    private List<PersonalGoal> goals;
    // Список нотификаций
    @SerializedName("notifications")
    private List<PersonalGoalsNotification> notifications;

    public final List<PersonalGoal> getGoals() {
        return SafeCollections.orEmpty(this.goals);
    }

    public final List<PersonalGoalsNotification> getNotifications() {
        return SafeCollections.orEmpty(this.notifications);
    }

    /**
     * Shared instance with both lists null, so both getters return empty lists.
     */
    public static final PersonalGoals INSTANCE = new PersonalGoals();
}
