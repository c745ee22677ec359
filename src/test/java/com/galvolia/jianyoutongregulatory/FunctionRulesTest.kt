/*
 * Checks FunctionUtil's number and date helpers with fixed inputs and expected outputs, with no
 * screen involved.
 */
package com.galvolia.jianyoutongregulatory

import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil.getNaturalNumber
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date

/** The figures rules the statistics pages rest on. */
class FunctionRulesTest : AppTestBase() {

    @Test
    fun percentNaturalNumberAndShownNumber() {
        // getPercentValue rounds the share to a whole percent: 1 of 3 gives 33, 2 of 3 gives 67
        // and 1 of 8 (12.5) gives 13. A negative or non-numeric part gives 0.
        assertEquals(listOf(33f, 67f, 13f, 50f, 0f, 0f),
            listOf("1" to "3", "2" to "3", "1" to "8", "1.5" to "3", "-1" to "4", "x" to "4").map { FunctionUtil.getPercentValue(it.first, it.second) })
        // Non-negative numbers are kept as written. Negative, non-numeric, empty and "+5" inputs
        // all become "0".
        assertEquals(listOf("12", "1.5", "0", "0", "0", "0"), listOf("12", "1.5", "-3", "abc", "", "+5").map { it.getNaturalNumber() })
        // Trailing zeros are dropped ("1.500" gives "1.5") while "100" stays whole. Both "0.0" and
        // the exponent form "1e3" give "0".
        assertEquals(listOf("42", "1.5", "100", "0", "0"), listOf("42.0", "1.500", "100", "0.0", "1e3").map { FunctionUtil.showNumber(it) })
    }

    @Test
    fun daysBetweenGivesExactlyTheLastDaysNewestFirst() {
        val day = { ago: Int -> SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - ago * 86_400_000L)) }
        // The expected list runs from today back to six days ago, newest first, and each step
        // subtracts a whole 24-hour span. The check is run 2000 times.
        repeat(2000) { assertEquals((0..6).map(day), FunctionUtil.getDaysBetween(7)) }
    }
}
