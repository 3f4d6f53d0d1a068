/*
 * Gson-mapped model of one goal notification, bound through the JSON paths in its field
 * annotations. It reuses PersonalGoal's Status, Progress and BonusType types, and its string
 * getters return "" instead of null. A missing event reads as UNKNOWN and a missing bonus type as
 * PROMOCODE. There is no equals override, so two notifications are equal only when they are the
 * same object.
 */
package ru.yandex.taxi.personalgoals.dto;

import com.google.gson.annotations.SerializedName;

import ru.yandex.taxi.common_models.net.taxi.dto.response.CurrencyRulesDto;
import ru.yandex.taxi.utils.gson.ReducibleNesting;

import unnamed.SerializedPath;

@ReducibleNesting
public class PersonalGoalsNotification {
    // Id нотификации
    @SerializedPath("id")
    private String notificationId;
    // Id цели
    @SerializedPath("goal")
    private String goal;

    /**
     * Status and progress are returned as bound and may be null.
     */
    @SerializedPath("status")
    private PersonalGoal.Status status;

    @SerializedPath("progress")
    private PersonalGoal.Progress progress;
    // Заголовок
    @SerializedPath("title")
    private String title;
    // Описание
    @SerializedPath("description")
    private String description;
    //Тип события
    @SerializedPath("event")
    private Event event;

    @SerializedPath("currency_rules")
    private CurrencyRulesDto currencyRules;
    // Заголовок кнопки
    @SerializedPath("button.title")
    private String buttonTitle;

    @SerializedPath("bonus_type")
    private PersonalGoal.BonusType bonusType;

    /**
     * UNKNOWN has no wire name; getEvent returns it when no event was bound.
     */
    public enum Event {
        @SerializedName("goal_start")
        GOAL_START,
        @SerializedName("goal_finish")
        GOAL_FINISH,
        @SerializedName("goal_progress")
        GOAL_PROGRESS,
        UNKNOWN
    }

    /**
     * Same PROMOCODE default as PersonalGoal.getBonusType.
     */
    public final PersonalGoal.BonusType getBonusType() {
        PersonalGoal.BonusType bonusType = this.bonusType;
        return bonusType == null ? PersonalGoal.BonusType.PROMOCODE : bonusType;
    }

    public final String getButtonTitle() {
        String str = this.buttonTitle;
        return str == null ? "" : str;
    }

    public final CurrencyRulesDto getCurrencyRules() {
        return this.currencyRules;
    }

    public final String getDescription() {
        String str = this.description;
        return str == null ? "" : str;
    }

    public final Event getEvent() {
        Event str = this.event;
        return str == null ? Event.UNKNOWN : str;
    }

    public final String getGoal() {
        String str = this.goal;
        return str == null ? "" : str;
    }

    public final String getNotificationId() {
        String str = this.notificationId;
        return str == null ? "" : str;
    }

    public final PersonalGoal.Progress getProgress() {
        return this.progress;
    }

    public final String getTitle() {
        String str = this.title;
        return str == null ? "" : str;
    }

}
