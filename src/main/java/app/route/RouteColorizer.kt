/*
 * Splits a GPS track into speed-coloured blocks and turns them into gradient stops weighted by
 * distance. colorIndices gives each point a bucket 0..4 from the speed of the segment to the next
 * point, buildTrackBlocks cuts the track wherever the bucket changes and sums segment distances
 * per block, and mergeBlocks folds runs of short blocks together. buildStops then places one stop
 * per block at its distance fraction of the whole route and closes with a stop at 1.0.
 */
package app.route

import android.util.Log
import com.mapbox.turf.TurfMeasurement
import mf.GeoPoint

/**
 * 把输入的轨迹数据按照速度的不同分为5个颜色
 * 按各段里程占总里程的比例设置颜色的区间
 */
object RouteColorizer {
    // 5 套 RGB 颜色

    @JvmField
    val PALETTE = arrayOf(
        intArrayOf(0xFF, 0x00, 0x00),   // bucket 0 - 极慢
        intArrayOf(0xFF, 0xA4, 0x00),   // bucket 1 - 较慢
        intArrayOf(0xFF, 0xE5, 0x00),   // bucket 2 - 中速
        intArrayOf(0x58, 0xFF, 0x00),   // bucket 3 - 较快
        intArrayOf(0x52, 0xD1, 0x0C)    // bucket 4 - 极快
    )


    /**
     * 根据 routeCoordinates 生成块片段
     * minSpan：合并相邻小块时的最小跨度
     */
    @JvmStatic
    fun buildTrackBlocks(routeCoordinates: List<GeoPoint>, minSpan: Int): List<TrackBlock> {
        // The result holds exactly one bucket per point, so index i here matches
        // routeCoordinates[i].
        val buckets = colorIndices(routeCoordinates)
        val scatter = ArrayList<TrackBlock>()
        var start = 0
        var last = 0
        var dt = 0.0
        var pointLast: GeoPoint? = null
        buckets.forEachIndexed { i, f ->
            val point = routeCoordinates[i]
            // The segment ending at point i is added before the bucket check, so the distance into
            // a boundary point belongs to the block that ends there.
            if (pointLast != null) dt += TurfMeasurement.distance(
                pointLast!!.point(),
                point.point()
            )

            // last starts at 0, so a first point in another bucket only records its bucket; i != 0
            // stops an empty block being emitted. Example buckets [2,2,0]: i=0 sets last=2, and
            // i=2 emits TrackBlock(0, 2, PALETTE[2], PALETTE[0], distance of both segments).
            if (last != f) {
                if (i != 0) scatter.add(TrackBlock(start, i, PALETTE[last], PALETTE[f], dt))
                last = f
                start = i
                dt = 0.0
            } else {
                // A closing block is added only if the final point keeps the current bucket; when
                // it changes bucket, the block emitted at that change already ends on it.
                if (i == buckets.size - 1) {
                    scatter.add(TrackBlock(start, i, PALETTE[last], PALETTE[f], dt))
                    dt = 0.0
                }
            }
            pointLast = point
        }
        return mergeBlocks(scatter, minSpan)
    }

    /** 合并相邻且小的块，from=起点索引，to=终点索引 */
    @JvmStatic
    fun mergeBlocks(blocks: List<TrackBlock>, minSpan: Int): List<TrackBlock> {
        // Returns the input list itself when it is empty.
        if (blocks.isEmpty()) return blocks
        val res = mutableListOf<TrackBlock>()
        var acc: TrackBlock? = null
        var accLen = 0
        var accDis = 0.0
        val total = blocks.size
        for (i in blocks.indices) {
            val b = blocks[i]
            if (acc == null) acc = b
            accLen += b.span
            accDis += b.distance
            // Keeps accumulating until the summed span reaches minSpan, but always flushes at the
            // last block. Example: spans 2,2,1 with minSpan 3 gives one block covering the first
            // two (span 4), then the last block alone.
            if (accLen < minSpan && i != total - 1) continue
            // The merged block starts with the first block's start index and colour and ends with
            // the current block's end index and colour.
            res += TrackBlock(acc.from, b.to, acc.colorFrom, b.colorTo, accDis)
            acc = null
            accLen = 0
            accDis = 0.0
        }
        return res
    }

    /** 速度映射到 bucket（0..4） */
    fun bucketFor(speedMph: Double): Int = when {
        // Thresholds are checked in increasing order, so 6.0 falls into bucket 2, not bucket 1.
        speedMph < 3.0 -> 0
        speedMph < 6.0 -> 1
        speedMph < 10.0 -> 2
        speedMph < 13.0 -> 3
        else -> 4
    }

    /** 计算每个点的 bucketIdx（0..4） */
    fun colorIndices(routeCoordinates: List<GeoPoint>): List<Int> {
        val buckets = ArrayList<Int>()
        val dis = routeCoordinates.size
        for (i in 0 until dis) {
            val start = routeCoordinates[i]
            val bucketIdx: Int
            // The last point has no following segment and always gets bucket 0.
            if (dis - 1 > i) {
                val next = routeCoordinates[i + 1]
                var time = (next.time - start.time)
                val dis = TurfMeasurement.distance(start.point(), next.point())
                // A zero or negative time gap becomes 3600, so the computed speed then equals the
                // raw distance.
                if (time <= 0) {
                    Log.d("stepLinearColor", "$dis $time")
                    time = 3600f
                }
                // Distance per time/3600. Example: 0.5 over a gap of 300 gives 0.5 / (300/3600) =
                // 6.0, which is bucket 2.
                val speed = dis / (time / 3600f)
                bucketIdx = bucketFor(speed)
            } else {
                bucketIdx = 0
            }
            buckets += bucketIdx
        }
        return buckets
    }

    /** 按各块里程占比生成颜色 stops（每块使用起始颜色） */
    @JvmStatic
    fun buildStops(blocks: List<TrackBlock>?): MutableList<Stop> {
        // A null or empty list yields a flat two-stop gradient in the bucket 0 colour.
        if (blocks.isNullOrEmpty()) {
            return mutableListOf(
                Stop(0.0, PALETTE[0][0].toLong(), PALETTE[0][1].toLong(), PALETTE[0][2].toLong()),
                Stop(1.0, PALETTE[0][0].toLong(), PALETTE[0][1].toLong(), PALETTE[0][2].toLong())
            )
        }
        val stops = mutableListOf<Stop>()
        var sumDistance = 0.0
        var sumDis = blocks.sumOf { b -> b.distance }
        // Substituting 1 avoids dividing by zero; with zero total distance every block stop lands
        // at 0.0.
        if (sumDis <= 0) sumDis = 1.0
        val shift = blocks.size
        blocks.forEach { b ->
            val color = b.colorFrom
            // Each stop sits at the distance covered before the block. Example: distances 1 and 3
            // give stops at 0.0 and 0.25, then the final 1.0.
            stops += Stop(sumDistance / sumDis, color[0].toLong(), color[1].toLong(), color[2].toLong())
            sumDistance += b.distance
        }
        val lastColor = blocks[shift - 1].colorTo
        stops += Stop(1.0, lastColor[0].toLong(), lastColor[1].toLong(), lastColor[2].toLong())
        return stops
    }

    /**
     * from and to are point indices into the track; colorFrom and colorTo are PALETTE entries. As
     * a data class with IntArray properties, equality compares those arrays by reference.
     */
    data class TrackBlock(
        val from: Int,
        val to: Int,
        val colorFrom: IntArray,
        val colorTo: IntArray,
        val distance: Double
    ) {
        /**
         * Counts the steps between the endpoint indices, so a block from 4 to 7 has span 3.
         */
        val span: Int get() = to - from
    }

    /**
     * A gradient position between 0.0 and 1.0 followed by the red, green and blue components.
     */
    data class Stop(
        val first: Double = 0.0,
        val colorOne: Long = 0.toLong(),
        val colorTow: Long = 0.toLong(),
        val colorThree: Long = 0.toLong()
    )

}
