/*
 * Turns delay, connectivity, packet loss and jitter readings into a weighted score, which is out
 * of 100 when the rates lie in 0..1, and maps a score to a level. The level thresholds are not
 * stored. Each call to getLevel or getLevels recomputes them by passing entries 0, 1 and 2 of each
 * DiagnosisConfig level list through computeScore, so the thresholds follow the current config.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis

import com.zentezo.component.quasafen.diagnosis.DiagnosisConfig
import java.util.Locale
import kotlin.math.min

class DiagnosisScore {
    enum class ScoreLevel(var value: Int) {
        GOOD(1), // 良
        MEDIUM(2), // 中
        BAD(3), // 差
        AVAILABLE(4), // 可用
    }

    companion object {
        private var cachedScoreA = 0F
        private var cachedScoreB = 0F
        private var cachedScoreC = 0F

        private val maxDelay: Long = 10 * 1000 // 延迟最大分值为0

        private val maxJitter: Long = 5 * 1000 // 抖动最大分值为0

        @JvmStatic
        fun computeScore(delay: Long?, connectivityRate: Float?, packetLossRate: Float?, jitter: Long?): Float {
            val weightA = if (delay == null) 0F else DiagnosisConfig.delayWeight
            val weightB = if (connectivityRate == null) 0F else DiagnosisConfig.connectivityWeight
            val weightC = if (packetLossRate == null) 0F else DiagnosisConfig.packetLossWeight
            val weightD = if (jitter == null) 0F else DiagnosisConfig.jitterWeight
            // A null input counts as 0, but its weight is also 0, so it adds nothing. A value past
            // its cap scores 0 for that term: a delay of 12000 clips to 10000, giving
            // (10000-10000)/10000 = 0.
            val clippedDelay = min(delay ?: 0L, maxDelay)
            val clippedJitter = min(jitter ?: 0L, maxJitter)
            val score = (maxDelay - clippedDelay).toFloat() / maxDelay * weightA +
                    (connectivityRate ?: 0F) * weightB +
                    (1 - (packetLossRate ?: 0F)) * weightC +
                    (maxJitter - clippedJitter).toFloat() / maxJitter * weightD
            // Dividing by the sum of the weights actually used leaves out missing metrics instead
            // of scoring them as 0. For example, delay 2500 alone gives 0.75w*100/w = 75.00.
            // Locale.ROOT keeps '.' as the decimal point so that toFloat can parse the rounded
            // text.
            return String.format(Locale.ROOT, "%.2f", score * 100 / (weightA + weightB + weightC + weightD)).toFloat()
        }

        private fun getScoreGood(): Float {
            return computeScore(
                DiagnosisConfig.delayLevels[0].toLong(),
                DiagnosisConfig.connectivityLevels[0].toFloat(),
                DiagnosisConfig.packetLossLevels[0].toFloat(),
                DiagnosisConfig.jitterLevels[0].toLong(),
            )
        }

        private fun getScoreMedium(): Float {
            return computeScore(
                DiagnosisConfig.delayLevels[1].toLong(),
                DiagnosisConfig.connectivityLevels[1].toFloat(),
                DiagnosisConfig.packetLossLevels[1].toFloat(),
                DiagnosisConfig.jitterLevels[1].toLong(),
            )
        }

        private fun getScoreBad(): Float {
            return computeScore(
                DiagnosisConfig.delayLevels[2].toLong(),
                DiagnosisConfig.connectivityLevels[2].toFloat(),
                DiagnosisConfig.packetLossLevels[2].toFloat(),
                DiagnosisConfig.jitterLevels[2].toLong(),
            )
        }

        @JvmStatic
        fun getLevel(score: Float): ScoreLevel {
            // Thresholds are tested from highest to lowest, and the first one met wins. This
            // relies on config rows 0, 1 and 2 giving descending scores. Any score below the bad
            // threshold is AVAILABLE.
            return when {
                score >= getScoreGood() -> ScoreLevel.GOOD
                score >= getScoreMedium() -> ScoreLevel.MEDIUM
                score >= getScoreBad() -> ScoreLevel.BAD
                else -> ScoreLevel.AVAILABLE
            }
        }

        @JvmStatic
        fun getLevels(): Array<Float> {
            // Returned in the same good, medium, bad order that getLevel tests them.
            return arrayOf(getScoreGood(), getScoreMedium(), getScoreBad())
        }

    }
}
