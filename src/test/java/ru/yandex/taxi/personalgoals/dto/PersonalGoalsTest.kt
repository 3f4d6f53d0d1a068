/*
 * Checks how the shared Gson maps personal-goals JSON onto PersonalGoals, PersonalGoal and
 * PersonalGoalsNotification. Some properties are taken from nested objects (details_button.text,
 * button.title), and absent or unknown values fall back to defaults. The second test writes a goal
 * back, expects those properties to reappear as nested objects, and expects a full round trip to
 * give an equal goal.
 */
package ru.yandex.taxi.personalgoals.dto

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.yandex.taxi.common_models.net.GsonFactory

class PersonalGoalsTest {

    private val gson = GsonFactory.create()

    private val goalJson = """{"goal":"g1","title":"Ride","status":"active","details":["a"],
        "details_button":{"text":"More"},"progress":{"current":3,"total":10},"bonus_type":"cashback-fixed"}"""

    @Test
    fun readsGoalsAndNotificationsThroughPaths() {
        val goals = gson.fromJson(
            """{"goals":[$goalJson,{"goal":"g2","status":"paused"}],
              "notifications":[{"id":"n1","event":"goal_finish","button":{"title":"OK"}},{"event":"new"}]}""",
            PersonalGoals::class.java,
        )
        val (first, second) = goals.goals
        assertEquals("More", first.detailsButtonText)
        assertTrue(first.isActive)
        assertEquals(PersonalGoal.BonusType.CASHBACK_FIXED, first.bonusType)
        assertEquals(3, first.progress.current)
        // The second goal gives only its id and status: status paused makes isActive false, a
        // missing bonus_type gives PROMOCODE and a missing description gives an empty string.
        assertFalse(second.isActive)
        assertEquals(PersonalGoal.BonusType.PROMOCODE, second.bonusType)
        assertEquals("", second.description)

        val (done, unknown) = goals.notifications
        assertEquals("n1", done.notificationId)
        assertEquals("OK", done.buttonTitle)
        assertEquals(PersonalGoalsNotification.Event.GOAL_FINISH, done.event)
        // An event string the enum does not know reads as UNKNOWN, and a notification without a
        // button gets an empty buttonTitle rather than null.
        assertEquals(PersonalGoalsNotification.Event.UNKNOWN, unknown.event)
        assertEquals("", unknown.buttonTitle)
        // A document without a goals key still yields an empty list, not null.
        assertTrue(gson.fromJson("{}", PersonalGoals::class.java).goals.isEmpty())
    }

    @Test
    fun writesPathsAsNestedObjects() {
        val goal = gson.fromJson(goalJson, PersonalGoal::class.java)
        val written = gson.toJson(goal)
        // detailsButtonText is written back under details_button.text, not as a flat key.
        assertEquals("More", JsonParser.parseString(written).asJsonObject["details_button"].asJsonObject["text"].asString)
        val again = gson.fromJson(written, PersonalGoal::class.java)
        assertEquals(goal, again)
        assertEquals(goal.hashCode(), again.hashCode())
    }
}
