/*
 * Holds six payroll counts as non-null strings; each defaults to "0" when the constructor omits
 * it.
 */
package com.galvolia.jianyoutongregulatory.bean

data class PayrollDataBean(
    var alreadySalaryNum: String = "0",
    var anomalyNum: String = "0",
    var confirmNum: String = "0",
    var rightSalaryNum: String = "0",
    var unAnomalyNum: String = "0",
    var unSalaryNum: String  = "0"
)
