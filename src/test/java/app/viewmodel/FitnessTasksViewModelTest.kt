/*
 * Drives FitnessTasksViewModel against a Dart end that the test installs as the "http_channel"
 * handler, and checks the screen values it derives from the answers. Each test installs a handler,
 * builds the view model, calls loadData and then runs the main looper idle, because the answers
 * are delivered through it; only after that are the fields read. The calls list collects every
 * request, so tests can check which server paths and texts were asked for. The server's numbers
 * arrive scaled, with rates in tenths of a percent and energy in hundredths, and the assertions
 * show how they are cut for display.
 */
package app.viewmodel

import android.os.Looper.getMainLooper
import app.model.RunType
import app.nav.RunUrls
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * The fitness tasks' data: what FitnessTasksViewModel makes of the answers to its requests through
 * "http_channel", attached by MyApplication; the test plays the Dart end.
 *
 * The screen itself, opened by Flutter's "fitness" route, waits for DataBinderMapperImpl (every
 * binding's view model must compile first) and for PageNavigator (the Flutter bridge).
 */
@RunWith(RobolectricTestRunner::class)
class FitnessTasksViewModelTest {

    /**
     * Every MethodCall sent on the channel, kept across all the loaded calls of one test, so
     * checks on it count over the whole test and not over one load.
     */
    private val calls = mutableListOf<MethodCall>()

    /** Answers each request at once: `get` by its query, `msg` by its key ("" keeps the default). */
    private fun dartAnswers(gets: Map<String, Any?>, msgs: Map<String, String> = emptyMap()) {
        // Replaces any earlier handler on the channel, so each loaded call answers with its own
        // maps. A get for a query missing from gets still succeeds with code 0 and null data,
        // which leaves the view model with its default rates, as in the run type test; any other
        // method gets an empty map.
        FlutterBoost.instance().engine.dartExecutor.setDartMethodCallHandler("http_channel") { call, result: MethodChannel.Result ->
            calls += call
            when (call.method) {
                "get" -> result.success(mapOf("code" to 0, "msg" to "ok", "data" to gets[call.argument<String>("query")]))
                "msg" -> result.success(msgs[call.argument<String>("msg")] ?: "")
                else -> result.success(emptyMap<String, Any>())
            }
        }
    }

    /**
     * Builds a userBasic answer in which runDay is a bit mask over recent days and used is energy
     * in hundredths; every field a test doesn't set is zero.
     */
    private fun userBasic(runType: Int, runCycle: Int, miss: Int = 0, continuous: Int = 0, runDay: Long = 0, used: Long = 0) =
        mapOf("todayUsedEnergy" to used, "lazyTotalEnergy" to 0, "runCycle" to runCycle, "runType" to runType,
            "continuous" to continuous, "miss" to miss, "runDay" to runDay)

    /**
     * Order matters: the handler must be in place before loadData sends its requests, and the
     * looper must run idle before the view model is returned, or the answers have not yet been
     * delivered.
     */
    private fun loaded(gets: Map<String, Any?>, msgs: Map<String, String> = emptyMap()): FitnessTasksViewModel {
        dartAnswers(gets, msgs)
        val vm = FitnessTasksViewModel()
        vm.loadData()
        shadowOf(getMainLooper()).idle()
        return vm
    }

    @Test
    fun loadDataFillsTheScreenFromTheChannelAnswers() {
        val vm = loaded(
            mapOf(
                RunUrls.runDailyRatePath to listOf(mapOf("rate" to 1000), mapOf("rate" to 955), mapOf("rate" to 1250)),
                // today done, yesterday not, the day before done; used 1.5 of the default limit 2
                RunUrls.userBasicPath to userBasic(runType = 200, runCycle = 1, miss = 2, continuous = 6, runDay = 0b101, used = 150)
            ),
            mapOf("fitness_title" to "Fitness")
        )

        // Exactly these two get requests, in this order; with run type 200 no runTypeRate request
        // is made.
        assertEquals(listOf("/run2/runDailyRate", "/run2/userBasic"),
            calls.filter { it.method == "get" }.map { it.argument<String>("query") })
        // getUserInfo is the only method other than get and msg that is invoked during the load.
        assertEquals(listOf("getUserInfo"), calls.filter { it.method !in setOf("get", "msg") }.map { it.method })
        // The screen asks for 23 texts by key, so this count changes whenever a key is added or
        // dropped.
        assertEquals(23, calls.count { it.method == "msg" })
        assertTrue(vm.dataReady.value!!)
        // rates arrive in tenths of a percent and are cut to whole percents
        assertEquals(listOf(100f, 95f, 125f), vm.rates)
        // The percent shown is the rate at index runCycle: with runCycle 1 that is 955 tenths, cut
        // to 95.
        assertEquals("95%", vm.percentText.get())
        assertEquals(RunType.SORE, vm.runType.get())
        // runCycle 1 is not the last index of the three rates, so the last-day state is 0.
        assertEquals(0, vm.lastDayState.get())
        assertEquals(6, vm.continuousDays.get())
        assertEquals(2, vm.missedDays.get())
        // 150 hundredths is 1.5 energy, and 1.5 out of the default limit of 2 gives a ratio of
        // 0.75.
        assertEquals(0.75f, vm.energyRatio.value!!, 0.0001f)
        assertEquals("1.5", vm.usedEnergyText.get())
        assertEquals("Fitness", vm.fitnessBean.get()!!.fitness_title)
        assertEquals("Recharge strong feet status by spending more than 2 energy in one day in the next 3 days",
            vm.rechargeText.get())

        // Today's position among the 28 days depends on the weekday, so the marks are checked
        // relative to it.
        val today = vm.weekDates.indexOfFirst { it.isToday }
        // runDay 0b101 has its two outer bits set and the middle one clear, giving done, not done,
        // done over the three days ending today.
        assertEquals(listOf(true, false, true), (today - 2..today).map { vm.weekDates[it].isTaskOk })
        // Earlier days stay unmarked because the mask has no further set bits.
        assertFalse(vm.weekDates.take(today - 2).any { it.isTaskOk })
        // Today's cell shows the same 1.5 as usedEnergyText.
        assertEquals("1.5", vm.weekDates[today].todayText)
    }

    @Test
    fun weekDatesRunFromMondayThreeWeeksBackToThisSundayWithTodayFlagged() {
        // buildWeekDates is called directly; no channel answers are needed for the dates.
        val vm = FitnessTasksViewModel()
        val today = LocalDate.now()

        vm.buildWeekDates()

        // with(MONDAY) moves to this week's Monday, and going three weeks back from it gives the
        // first of the 28 days.
        val monday = today.with(DayOfWeek.MONDAY).minusWeeks(3)
        assertEquals(28, vm.weekDates.size)
        assertEquals((0L until 28L).map { monday.plusDays(it).dayOfMonth }, vm.weekDates.map { it.date })
        // each day shows the first letter of its English name
        assertEquals("MTWTFSS".repeat(4), vm.weekDates.joinToString("") { it.dayOfWeek })
        // The last week starts at index 21, and DayOfWeek values run from 1 for Monday to 7 for
        // Sunday, so a Wednesday (3) sits at index 23.
        val todayIndex = 21 + today.dayOfWeek.value - 1
        assertEquals(listOf(todayIndex), vm.weekDates.indices.filter { vm.weekDates[it].isToday })
        // Only the days after today are future, and today itself is not; on a Sunday the list is
        // empty.
        assertEquals((todayIndex + 1 until 28).toList(), vm.weekDates.indices.filter { vm.weekDates[it].isFutureDate })
    }

    @Test
    fun paperFeetAskForTheirRateAndShowTheEnergyStillToSpend() {
        // Run type 10 is read as paper feet, which makes the view model request runTypeRate as
        // well.
        val vm = loaded(
            mapOf(
                RunUrls.runDailyRatePath to listOf(mapOf("rate" to 1000)),
                RunUrls.userBasicPath to userBasic(runType = 10, runCycle = 0).plus("lazyTotalEnergy" to 3450),
                RunUrls.runTypeRatePath to mapOf("endLazyDay" to 3, "endLazyEnergy" to 1250, "rate" to 875)
            )
        )

        assertEquals(RunType.PAPER, vm.runType.get())
        val rateCall = calls.single { it.argument<String>("query") == "/run2/runTypeRate" }
        // The run type goes into the params as the string "10", not as a number.
        assertEquals(mapOf("runType" to "10"), rateCall.argument<Map<String, Any>>("params"))
        // With paper feet the last-day state is 2, although runCycle 0 with a single rate would
        // otherwise be the last day.
        assertEquals(2, vm.lastDayState.get())
        // The percent now comes from runTypeRate's 875 tenths, cut to 87, and not from the daily
        // rate of 1000.
        assertEquals("87%", vm.percentText.get())
        // endLazyEnergy 1250 hundredths shows as 12 with the half cut off, lazyTotalEnergy 3450
        // shows as 34.5, and endLazyDay 3 gives the days.
        assertEquals("Spend 12 Energy in 3 days to go back to soft feet. 34.5/12 Energy spent.", vm.spendText.get())
    }

    @Test
    fun runTypeCodesPickTheirTypeAndOnlyTheLastCycleIsTheLastDay() {
        // An unknown code such as 7 is read as SOFT.
        val expected = mapOf(100 to RunType.SOFT, 200 to RunType.SORE, 300 to RunType.STRONG, 400 to RunType.GOLDEN, 7 to RunType.SOFT)
        for ((code, type) in expected) {
            // Only userBasic is answered, so runDailyRate comes back with null data and the 15
            // default rates apply.
            val vm = loaded(mapOf(RunUrls.userBasicPath to userBasic(runType = code, runCycle = 14)))
            assertEquals("code $code", type, vm.runType.get())
            // 14 is the last of the 15 default rates
            assertEquals(1, vm.lastDayState.get())
        }
        // runCycle 13 is one short of the last default rate, so the state is 0.
        val vm = loaded(mapOf(RunUrls.userBasicPath to userBasic(runType = 300, runCycle = 13)))
        assertEquals(0, vm.lastDayState.get())
        // calls holds the requests of all six loads, so this checks that none of these run types
        // asked for runTypeRate.
        assertFalse(calls.any { it.argument<String>("query") == "/run2/runTypeRate" })
    }

    @Test
    fun ratesThatArriveAfterUserBasicShowTheRateOfItsCycle() {
        // userBasic is answered first, runDailyRate after it
        val pending = mutableListOf<Pair<MethodCall, MethodChannel.Result>>()
        // This handler holds each get together with its Result instead of answering it, so the
        // test decides the order in which the answers arrive.
        FlutterBoost.instance().engine.dartExecutor.setDartMethodCallHandler("http_channel") { call, result: MethodChannel.Result ->
            when {
                call.method == "get" -> pending += call to result
                call.method == "msg" -> result.success("")
                else -> result.success(emptyMap<String, Any>())
            }
        }
        val vm = FitnessTasksViewModel()
        vm.loadData()
        shadowOf(getMainLooper()).idle()
        val answers = mapOf(
            RunUrls.userBasicPath to userBasic(runType = 100, runCycle = 2),
            RunUrls.runDailyRatePath to listOf(mapOf("rate" to 1000), mapOf("rate" to 1109), mapOf("rate" to 1459))
        )

        // Each answer is delivered by idling the looper before the next one is sent, so the view
        // model first sees userBasic on its own.
        for (query in listOf(RunUrls.userBasicPath, RunUrls.runDailyRatePath)) {
            pending.single { it.first.argument<String>("query") == query }.second
                .success(mapOf("code" to 0, "data" to answers[query]))
            shadowOf(getMainLooper()).idle()
        }

        // 1109 and 1459 tenths are cut to 110 and 145, and runCycle 2 picks 145.
        assertEquals(listOf(100f, 110f, 145f), vm.rates)
        assertEquals("145%", vm.percentText.get())
        // the last of the three rates is the last day
        assertEquals(1, vm.lastDayState.get())
        // dataReady is still set, although the two answers came in the opposite order to the first
        // test, where runDailyRate is requested first.
        assertTrue(vm.dataReady.value!!)
    }
}
