/*
 * Backs the fitness task screen. loadData builds a four-week calendar, then sends the daily-rate
 * request, the user-basic request and one localized-text request per key, and each callback writes
 * into observable fields that the layout binds to. The first two callbacks share the rates list
 * and runCycle, and they may arrive in either order, so each one recomputes percentText and
 * lastDayState. A counter raises dataReady once both have succeeded. The localized templates fill
 * fitnessBean, whose texts feed rechargeText and spendText, and a PAPER run type triggers one more
 * rate request that fills the spend text.
 */
package app.viewmodel

import android.webkit.ValueCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.constants.ApiAction
import app.model.RunType
import app.nav.ApiModels.ApiResult
import app.nav.HttpChannelHandler
import app.nav.RunUrls
import app.util.NumberFormats
import com.ellero.app.data.FitnessBean
import com.ellero.app.data.WeekDate
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * 健身任务页 ViewModel
 *
 * 对接接口：
 * - 多语言：HttpChannelHandler.getMsg(key, callback) 逐个获取，
 *           全部回来后更新 fitnessBean
 * - 签到等级速率：RunUrls.getRunDailyRatePath()
 * - 任务信息：RunUrls.getUserBasicPath()
 *
 * 默认展开任务列表（expanded=true）
 */
class FitnessTasksViewModel : BaseViewModel() {

    /** 周日期列表（3周+本周） */
    val weekDates: MutableList<WeekDate> = ArrayList()

    /** 任务是否展开 */
    val expanded = ObservableBoolean(true)

    /** 能量等级数 */
    val levelCount = ObservableInt(5)

    /** 当前等级速率（用于弹窗中显示） */
    val percentText = ObservableField("0%")

    /** 通用弹窗显示 */
    val dialogShown = MutableLiveData(false)

    /** 签到等级 */
    var runCycle: Int = 0
    /** 能量占比 LiveData */
    val energyRatio = MutableLiveData(0f)
    /** 已消耗能量文本 */
    val usedEnergyText = ObservableField("0")
    /** 速率/任务信息 两个请求全部完成标记 */
    val dataReady = MutableLiveData(false)
    /**
     * Counts the rate and user-basic callbacks that succeed. A response that fails its code or
     * type check returns before incrementing, so dataReady stays false unless both succeed.
     */
    var completedRequests = 0

    // ====== 健身多语言 Bean ======
    /** 多语言文本 */
    val fitnessBean = ObservableField(FitnessBean())
    /** 当前跑步类型 */
    val runType = ObservableField(RunType.SOFT)
    /** 停简状态 */
    val pending = ObservableBoolean(false)
    /** 任务信息区域 */
    val rechargeText = ObservableField("")
    /** 任务信息区域 */
    val spendText = ObservableField("")
    /** 任务信息区域 */
    val continuousDays = ObservableInt(0)
    /** 任务信息区域 */
    val missedDays = ObservableInt(0)
    /** 任务信息区域 */
    val lazyEndDay = ObservableInt(0)
    /** 任务信息区域 */
    val lazyEndEnergy = ObservableInt(0)
    /** 任务信息区域 */
    val lazyTotalEnergy = ObservableInt(0)
    /**
     * Holds 0 for a normal level, 1 when runCycle is the last index of rates (14 with the 15
     * default entries), and 2 when the run type is PAPER.
     */
    val  lastDayState = ObservableInt(0)

    /**
     * 各签到等级的速率百分比列表（接口 rate ÷ 10）
     */
    val rates = mutableListOf<Float>(
        100f,100f,100f,100f,95f,88f,79f,65f,55f,50f,55f,85f,125f,145f,150f
    )

    /** 颜色分布位置（由 fitness_color_locations 解析） */
    var rateThresholds: FloatArray = floatArrayOf(0.2f, 0.5f, 0.6f, 0.93f)

    /** 构建周日期数据：本周所有日期 + 过去3周的周一～周日 */
    fun buildWeekDates() {
        // LocalDate.with(DayOfWeek) moves within the ISO Monday-to-Sunday week, so on a Wednesday
        // thisMonday is two days earlier and thisSunday four days later.
        val today = LocalDate.now()

        // 从3周前的周一（即3个周一前）开始计数
        // 本周一
        val thisMonday = today.with(DayOfWeek.MONDAY)
        // 本周日
        val thisSunday = today.with(DayOfWeek.SUNDAY)

        // 3周前的周一
        val threeWeeksAgoMonday = thisMonday.minusWeeks(3)

        var d = threeWeeksAgoMonday
        // The loop includes thisSunday, so four weeks of seven days give 28 entries appended in
        // date order, with the current week at indexes 21 to 27.
        while (d.compareTo(thisSunday) <= 0) {
            // The capitalize extension below keeps only the first character, so "Monday" is stored
            // as "M".
            val dow = d.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
            val todayFlag = d.isEqual(today)
            // Days after today are flagged as future. isTaskOk starts false and is filled in later
            // by the user-basic callback.
            val missed = d.isAfter(today)
            weekDates.add(
                WeekDate(
                    dayOfWeek = dow.capitalize(), date = d.dayOfMonth,
                    isToday = todayFlag, isFutureDate = missed,
                    isTaskOk = false, todayText = ""
                )
            )
            d = d.plusDays(1)
        }
    }

    /** 加载数据：周日期、多语言、任务信息、速率 */
    fun loadData() {
        // The calendar must exist before the user-basic callback runs, because that callback finds
        // the today entry by index.
        buildWeekDates()
        // 1. 签到等级速率
        HttpChannelHandler.instance.get(
            RunUrls.runDailyRatePath, null, "runDailyRate",
            object : ValueCallback<ApiResult> {
                override fun onReceiveValue(result: ApiResult?) {
                    // Expects a list of level records. On any failure the default rates stay in
                    // place and completedRequests is not advanced.
                    if (result == null || result.code != 0L || result.data !is List<*>) return
                    val list = result.data as List<*>
                    // 接口 rate 字段 ÷10 得到百分比
                    rates.clear()
                    list.forEach { item ->
                        val map = item as HashMap<String, Any>
                        val rate = NumberFormats.toInt(map["rate"])
                        // rate / 10 is integer division done before the float conversion, so 955
                        // becomes 95.0. rates then holds one entry per returned level.
                        rates.add(rate / 10 * 1.0f)
                    }
                    // 根据当前签到等级设置速率文本
                    if (rates.size > runCycle) {
                        // runCycle may still be its initial 0 if user-basic has not answered yet;
                        // that callback sets percentText again with the real level.
                        percentText.set("${rates[runCycle].toInt()}%")
                    }
                    // For PAPER, the user-basic callback keeps state 2. For other types, the
                    // last-level check is redone against the size of the freshly loaded list.
                    if(runType.get() != RunType.PAPER){
                        lastDayState.set(if(runCycle == rates.size -1) 1 else 0)
                    }

                    // 两个请求都完成后再通知 UI 层
                    completedRequests++
                    if (completedRequests >= 2) {
                        updateRechargeText()  // 确保 rechargeText 已计算好
                        dataReady.value = true
                    }
                }
            }
        )


        HttpChannelHandler.instance.get(RunUrls.userBasicPath, null, "userBasic", object : ValueCallback<ApiResult> {
            override fun onReceiveValue(baseResponse: ApiResult) {
                if (baseResponse.code != 0L || baseResponse.data !is Map<*, *>) return
                val data = baseResponse.data as Map<String, Any?>

                // todayUsedEnergy arrives scaled by 100, so 2550 becomes 25.5.
                val usedEnergy = NumberFormats.toLong(data["todayUsedEnergy"]) / 100.0
                // 计算能量占比（已消耗 / 每日可用FIT值）
                val bean = fitnessBean.get()
                // Guarded against a zero limit. With a limit of 50 and 25.5 used, the ratio is
                // 0.51. It uses whatever limit fitnessBean holds now, which may still be its
                // default if the localized texts have not arrived.
                if (bean != null && bean.fitness_energy_limit > 0) {
                    energyRatio.value = usedEnergy.toFloat() / bean.fitness_energy_limit
                }
                usedEnergyText.set(NumberFormats.formatOneDecimal(usedEnergy))
                lazyTotalEnergy.set(NumberFormats.toInt(data["lazyTotalEnergy"]))
                // 设置签到等级
                runCycle = NumberFormats.toInt(data["runCycle"])
                // Needed when rates arrived first. If rates arrive later, the rate callback
                // recomputes this text with the new runCycle.
                if (rates.size > runCycle) {
                    percentText.set("${rates[runCycle].toInt()}%")
                }
                // 设置 runType
                var type = NumberFormats.toLong(data["runType"])
                // Server codes 10, 100, 200, 300 and 400 map to PAPER, SOFT, SORE, STRONG and
                // GOLDEN. Any other code falls back to SOFT.
                var textType = when(type){
                    10L ->{
                        RunType.PAPER
                    }
                    100L ->{
                        RunType.SOFT
                    }
                    200L ->{
                        RunType.SORE
                    }
                    300L ->{
                        RunType.STRONG
                    }
                    400L ->{
                        RunType.GOLDEN
                    }
                    else -> {
                        RunType.SOFT
                    }
                }

                runType.set(textType)

                // 停简状态补充计算
                if(runType.get() == RunType.PAPER){
                    // Must follow runType.set, because loadRunTypeRate sends runType's code as a
                    // query parameter. Its response then overrides percentText.
                    loadRunTypeRate()
                    lastDayState.set(2)
                }else{
                    lastDayState.set(if(runCycle == rates.size -1) 1 else 0)
                }


                continuousDays.set(NumberFormats.toInt(data["continuous"]))
                missedDays.set(NumberFormats.toInt(data["miss"]))


                // 任务星期
                val binaryDigits = NumberFormats.toBinaryDigits(NumberFormats.toLong(data["runDay"]))
                // Aligns runDay's binary digits from the end: today takes the last digit and each
                // earlier entry takes the digit before it. With today at index 23 and digits
                // 1,0,1, indexes 23, 22 and 21 get true, false and true. Index 20 gets
                // reverseIndex -1 and stays false, and future days are never touched.
                val todayIndex = weekDates.indexOfFirst { it.isToday }
                if (todayIndex != -1) {
                    // The today cell shows used energy with one decimal, for example 25.5.
                    weekDates[todayIndex].todayText = NumberFormats.formatOneDecimal(usedEnergy)
                    if(todayIndex >= 0){
                        for (index in 0 .. todayIndex){
                            // 从末尾对齐：今天对应 binaryDigits 的最后一位
                            val reverseIndex = (binaryDigits.size - 1) - (todayIndex - index)
                            if(reverseIndex >= 0 && reverseIndex < binaryDigits.size){
                                weekDates[index].isTaskOk = binaryDigits[reverseIndex] == "1"
                            }
                        }
                    }
                }

                completedRequests++
                if (completedRequests >= 2) {
                    updateRechargeText()  // 确保 rechargeText 已计算好
                    dataReady.value = true
                }
            }
        })

        // 1.1 获取最新的用户信息
        HttpChannelHandler.instance.invoke(ApiAction.GETUSERINFO.value, emptyMap(), object : ValueCallback<Map<String, Any>> {
            override fun onReceiveValue(value: Map<String, Any>) {
                viewModelScope.launch {
                }
            }
        })

        // 2. 多语言：逐个请求获取键值，全部回来后再更新 fitnessBean
        val langKeys = listOf(
            "fitness_title", "fitness_recharge_strong", "fitness_energy_limit",
            "fitness_keep", "fitness_going", "fitness_spend", "fitness_level", "fitness_absence",
            "fitness_soft_feet", "fitness_sore_feet", "fitness_strong_feet", "fitness_day_streak", "fitness_day_off",
            "fitness_energy", "fitness_see", "fitness_hide", "fitness_consecutive", "fitness_soft", "fitness_sore",
            "fitness_strong", "fitness_paper_feet", "fitness_color_locations", "fitness_colors"
        )
        val langResultMap = mutableMapOf<String, String?>()
        for (key in langKeys) {
            // Each key gets its own request, and results land in langResultMap keyed by name, so a
            // repeated callback for the same key does not count twice.
            HttpChannelHandler.instance.getMsg(key, object : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {
                    langResultMap[key] = value
                    // 所有多语言都回来了，统一更新 fitnessBean
                    if (langResultMap.size == langKeys.size) {
                        val bean = fitnessBean.get()
                        if (bean != null) {
                            // Null or empty values keep the bean's current text. For
                            // fitness_energy_limit, a value that does not parse as a float also
                            // keeps the old number.
                            bean.fitness_title = langResultMap["fitness_title"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_title
                            bean.fitness_recharge_strong = langResultMap["fitness_recharge_strong"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_recharge_strong
                            bean.fitness_energy_limit = langResultMap["fitness_energy_limit"]?.takeIf { it.isNotEmpty() }?.toFloatOrNull() ?: bean.fitness_energy_limit
                            bean.fitness_keep = langResultMap["fitness_keep"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_keep
                            bean.fitness_going = langResultMap["fitness_going"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_going
                            bean.fitness_spend = langResultMap["fitness_spend"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_spend
                            bean.fitness_level = langResultMap["fitness_level"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_level
                            bean.fitness_absence = langResultMap["fitness_absence"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_absence
                            bean.fitness_soft_feet = langResultMap["fitness_soft_feet"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_soft_feet
                            bean.fitness_sore_feet = langResultMap["fitness_sore_feet"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_sore_feet
                            bean.fitness_strong_feet = langResultMap["fitness_strong_feet"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_strong_feet
                            bean.fitness_day_streak = langResultMap["fitness_day_streak"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_day_streak
                            bean.fitness_day_off = langResultMap["fitness_day_off"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_day_off
                            bean.fitness_energy = langResultMap["fitness_energy"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_energy
                            bean.fitness_see = langResultMap["fitness_see"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_see
                            bean.fitness_hide = langResultMap["fitness_hide"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_hide
                            bean.fitness_consecutive = langResultMap["fitness_consecutive"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_consecutive
                            bean.fitness_soft = langResultMap["fitness_soft"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_soft
                            bean.fitness_sore = langResultMap["fitness_sore"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_sore
                            bean.fitness_strong = langResultMap["fitness_strong"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_strong
                            bean.fitness_paper_feet = langResultMap["fitness_paper_feet"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_paper_feet
                            bean.fitness_color_locations = langResultMap["fitness_color_locations"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_color_locations
                            bean.fitness_colors = langResultMap["fitness_colors"]?.takeIf { it.isNotEmpty() } ?: bean.fitness_colors
                            // 重新计算 rechargeText（依赖 fitnessBean 模板文本）
                            updateRechargeText()
                        }
                        // 解析颜色分布位置
                        rateThresholds = fitnessBean.get()?.fitness_color_locations?.let {
                            // Each comma-separated entry must parse as a float, so "0.2, 0.5, 0.6,
                            // 0.93" gives four thresholds. A null locations string keeps the
                            // existing array.
                            it.split(",").map { s -> s.trim().toFloat() }.toFloatArray()
                        } ?: rateThresholds
                        // The fields were changed inside the same bean instance, so set() would
                        // not fire. notifyChange pushes the new texts to the bindings.
                        fitnessBean.notifyChange()
                    }
                }
            })
        }
    }


    /** 计算 rechargeText */
    fun updateRechargeText() {
        // 转换成字符串
        val xStr = NumberFormats.toPlainNumberString(fitnessBean.get()!!.fitness_energy_limit)
        // [y] is the remaining allowance out of 5, so with missedDays at 2 it becomes 3. Both
        // fitnessBean and its fitness_recharge_strong template must be non-null here.
        val yStr = NumberFormats.toPlainNumberString(5 - missedDays.get())
        // Called both from the request counter and from the localized-text completion, so
        // whichever finishes last leaves rechargeText built from the final limit and missedDays.
        rechargeText.set(fitnessBean.get()?.fitness_recharge_strong?.replace("[x]", xStr)!!.replace("[y]", yStr))
    }

    /** 停简状补充每日可用金额，开启停简状态需要 */
    fun updateSpendText() {
        // 转换成字符串
        val xStr = NumberFormats.toPlainNumberString(lazyEndEnergy.get() / 100)
        // [x] uses lazyEndEnergy / 100 with integer division, so 1250 gives 12. [y] is the count
        // of days.
        val yStr = NumberFormats.toPlainNumberString(lazyEndDay.get())
        // 数字 1：lazyTotalEnergy ÷ 100，保留一位小数；数字 2：endLazyEnergy ÷ 100
        val lastStr = "${NumberFormats.formatOneDecimal(lazyTotalEnergy.get() / 100.0)}/${NumberFormats.toPlainNumberString(lazyEndEnergy.get() / 100)}"
        // [z] reads total/end, so lazyTotalEnergy 3456 and lazyEndEnergy 1250 give "34.6/12". Only
        // loadRunTypeRate calls this, after both lazy fields are set.
        spendText.set(fitnessBean.get()?.fitness_spend?.replace("[x]", xStr)!!.replace("[y]", yStr).replace("[z]", lastStr))
    }

    /** 停简状态rate和简省金额 */
    fun loadRunTypeRate() {
        // Requested only for the PAPER run type. It does not touch completedRequests, so dataReady
        // can become true before spendText is filled.
        HttpChannelHandler.instance.get(
            RunUrls.runTypeRatePath, mapOf("runType" to "${runType.get()?.code}"), "runTypeRate",
            object : ValueCallback<ApiResult> {
                override fun onReceiveValue(result: ApiResult?) {
                    // On a failed or non-map response nothing changes, which leaves spendText
                    // empty and percentText as set from the daily rates.
                    if (result == null || result.code != 0L || result.data !is Map<*, *>) return
                    val data = result.data as Map<String, Any>
                    // 计算出天数
                    lazyEndDay.set(NumberFormats.toInt(data["endLazyDay"]))
                    // 省下能量
                    lazyEndEnergy.set(NumberFormats.toInt(data["endLazyEnergy"]))
                    // 设置速率文本
                    percentText.set("${NumberFormats.toInt(NumberFormats.toInt(data["rate"]) / 10)}%")
                    // The rate above is divided by 10 with integer division, so 655 shows as
                    // "65%". The lazy fields are set first because updateSpendText reads them.
                    updateSpendText()
                }
            }
        )
    }

    /** 取首字母（小写时转大写） */
    fun String.capitalize(): String {
        // Returns only the first character, uppercased when it is lowercase, so "monday" gives
        // "M". An empty string is returned unchanged. As a member extension, it is visible only
        // inside this class.
        return if (isNotEmpty()) this[0].toString().let { if (this[0].isLowerCase()) it.uppercase() else it } else this
    }

    /** 业务行为分发 */
    fun onAction(type: Int) {
        // Code 1 opens the shared dialog and code 2 toggles the task list; any other code is
        // ignored.
        when (type) {
            1 -> dialogShown.value = true
            2 -> expanded.set(!expanded.get())
        }
    }
}
