package model

/** Error codes of the run server's answers. */
enum class ErrorCode(private val value: Long) {
    ERR_NOT_LOGIN(1001),
    Run_Not_Exist(3001),
    Run_Runing_Exist(3002),
    Run_Cur_NotStop(3003),
    Run_Cur_Repeat_pause(3004),
    Run_Finish_Fail(3005),
    Run_UpdateParams_Error(3006);

    fun code(): Long = value
}
