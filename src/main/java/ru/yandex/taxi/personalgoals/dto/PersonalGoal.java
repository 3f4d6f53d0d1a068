/*
 * Gson-mapped model of one personal goal, bound from the JSON paths in its field annotations, with
 * a nested Progress type and two enums for the wire values of status and bonus type. The getters
 * never return null strings: a missing string reads as "", and a missing bonus type reads as
 * PROMOCODE. Equality is built on those defaults, so a goal whose strings or details list are null
 * equals one with empty values. Currency rules, progress and status are returned as stored and may
 * be null.
 */
package ru.yandex.taxi.personalgoals.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import ru.yandex.taxi.common_models.net.taxi.dto.response.CurrencyRulesDto;
import ru.yandex.taxi.utils.gson.ReducibleNesting;

import unnamed.SafeCollections;
import unnamed.SerializedPath;

@ReducibleNesting
public class PersonalGoal {

    @SerializedPath("goal")
    private String goal;

    @SerializedPath("title")
    private String title;

    @SerializedPath("subtitle")
    private String subtitle;

    @SerializedPath("description")
    private String description;

    @SerializedPath("details")
    private List<String> details;

    /**
     * Unlike the other fields, this path has two dot-separated segments; the getter returns ""
     * when nothing was bound.
     */
    @SerializedPath("details_button.text")
    private String detailsButtonText;

    @SerializedPath("status")
    private Status status;

    @SerializedPath("progress")
    private Progress progress;

    @SerializedPath("currency_rules")
    private CurrencyRulesDto currencyRules;

    /**
     * Left null when the key is absent; getBonusType then reports PROMOCODE.
     */
    @SerializedPath("bonus_type")
    private BonusType bonusType;

    /**
     * Progress counters and labels for a goal. Its equals and hashCode use the defaulted getters,
     * so a null title or detail matches an empty one.
     */
    public static class Progress {

        //Прогресс
        @SerializedName("current")
        private int current;
        //Заголовок
        @SerializedName("title")
        private String title;
        @SerializedName("detail")
        private String detail;
        //Максимум прогресса
        @SerializedName("total")
        private int total;

        public final int getCurrent() {
            return current;
        }

        /**
         * Returns "" when no detail was bound, so callers and equals never meet null.
         */
        public final String getDetail() {
            String str;
            String str2 = this.detail;
            if (str2 == null) {
                str = "";
            } else {
                str = str2;
            }
            return str;
        }

        public final String getTitle() {
            String str;
            String str2 = this.title;
            if (str2 == null) {
                str = "";
            } else {
                str = str2;
            }
            return str;
        }

        public final int getTotal() {
            return this.total;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o != null && getClass() == o.getClass()) {
                Progress progress = (Progress) o;
                // The two int counters are compared first; strings go through the getters so null
                // and "" count as equal.
                if (this.total != progress.total) {
                    return false;
                }
                if (this.current != progress.current) {
                    return false;
                }
                if (!getTitle().equals(progress.getTitle())) {
                    return false;
                }
                return getDetail().equals(progress.getDetail());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Expands to ((total*31 + current)*31 + title.hashCode())*31 + detail.hashCode(); for
            // total 10, current 3 and empty strings it gives 313*31 = 9703, then 9703*31 = 300793.
            // Every field used here is also checked by equals.
            return getDetail().hashCode() + ((getTitle().hashCode() + (((this.total * 31) + this.current) * 31))
                    * 31);
        }
    }

    /**
     * Wire values "active" and "done"; a missing status leaves the field null, which isActive
     * treats as not active.
     */
    public enum Status {
        @SerializedName("active")
        ACTIVE,
        @SerializedName("done")
        DONE
    }

    public enum BonusType {
        @SerializedName("promocode")
        PROMOCODE,
        @SerializedName("cashback-boost")
        CASHBACK_BOOST,
        @SerializedName("cashback-fixed")
        CASHBACK_FIXED
    }

    /**
     * Falls back to PROMOCODE when the payload had no bonus type.
     */
    public final BonusType getBonusType() {
        BonusType bonusType = this.bonusType;
        return bonusType == null ? BonusType.PROMOCODE : bonusType;
    }

    /**
     * May be null; no default is substituted.
     */
    public final CurrencyRulesDto getCurrencyRules() {
        return this.currencyRules;
    }

    public final String getDescription() {
        String str = this.description;
        return str == null ? "" : str;
    }

    public final String getDetailsButtonText() {
        String str = this.detailsButtonText;
        return str == null ? "" : str;
    }

    public final String getGoal() {
        String str = this.goal;
        return str == null ? "" : str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a subclass instance never equals a PersonalGoal. Subtitle
        // and currency rules are not compared, so goals differing only in those are equal.
        if (o != null && getClass() == o.getClass()) {
            PersonalGoal goal = (PersonalGoal) o;
            if (!getGoal().equals(goal.getGoal())) {
                return false;
            }
            if (!getTitle().equals(goal.getTitle())) {
                return false;
            }
            if (!getDescription().equals(goal.getDescription())) {
                return false;
            }
            // orEmpty lets a null details list equal an empty one.
            if (!SafeCollections.orEmpty(this.details).equals(SafeCollections.orEmpty(goal.details))) {
                return false;
            }
            if (this.status != goal.status) {
                return false;
            }
            if (!getDetailsButtonText().equals(goal.getDetailsButtonText())) {
                return false;
            }
            // Compares the raw fields, not getBonusType, so an absent bonus type does not equal an
            // explicit PROMOCODE.
            if (!Objects.equals(this.bonusType, goal.bonusType)) {
                return false;
            }
            return Objects.equals(this.progress, goal.progress);
        }
        return false;
    }

    /**
     * True only for ACTIVE; DONE and a null status both give false.
     */
    public final boolean isActive() {
        return this.status == Status.ACTIVE;
    }

    /**
     * May be null when the payload had no progress object.
     */
    public final Progress getProgress() {
        return this.progress;
    }

    public final String getSubtitle() {
        String str = this.subtitle;
        return str == null ? "" : str;
    }

    @Override
    public final int hashCode() {
        // Hashes only goal, title, description and details, all of which equals also checks, so
        // equal goals always share a hash. An all-empty goal hashes to 1, an empty list's hash.
        return SafeCollections.orEmpty(this.details).hashCode() + ((getDescription().hashCode()
                + ((getTitle().hashCode() + (getGoal().hashCode() * 31)) * 31)) * 31);
    }

    public final String getTitle() {
        String str = this.title;
        return str == null ? "" : str;
    }

    /**
     * Shared instance with every field null, so each getter yields its default.
     */
    public static final PersonalGoal INSTANCE = new PersonalGoal();
}
