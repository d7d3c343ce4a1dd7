package com.tb.live.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ChatTaskRepository {

    val dispatcher = Dispatchers.IO

    /** 判断是否获取是否聊天任务 */
    suspend fun checkCanDoTask(userId: String) = withContext(dispatcher){ChatTaskApi().checkTask(userId)}

    /** 获取当前自己开启的局数 */
    suspend fun queryRoundByUser(userId: String) = withContext(dispatcher){ AccountApi().getRoundByUser(userId) }

    /** 上传任务完成结果 */
    suspend fun completeTask(userId: String?, count: Int){
        val response = withContext(dispatcher){ ChatTaskApi().postUserTask(userId, count) }
        if (response != null && count >= 3){
            withContext(dispatcher){ Db.write.chatTaskDao.insertDoneTask(ChatTaskDoneData(time = System.currentTimeMillis(), userId = userId)) }
            withContext(dispatcher){ Db.write.chatTaskDao.deleteTodoTaskByUid(userId) }
        }
    }

    /** 插入代办任务 */
    suspend fun insertToDoTask(type: Int, uid: String){
        withContext(dispatcher) { Db.write.chatTaskDao.insertTodoTask(ChatTaskTodoData(time = System.currentTimeMillis(), userId = uid, type = type)) }
    }

    /** 删除指定时间的待做任务 符合要求的 */
    suspend fun deleteTodoTaskByExceptDate(){
        // The current time is passed as the cut-off date for deletion.
        withContext(dispatcher) { Db.write.chatTaskDao.deleteTodoTaskByExceptDate(dateExcept = TBTime.currentTimeMillis()) }
    }

    /** 删除指定时间的已完成任务 符合要求的 */
    suspend fun deleteDoneTaskByExceptDate(){
        withContext(dispatcher) { Db.write.chatTaskDao.deleteDoneTaskByExceptDate(dateExcept = TBTime.currentTimeMillis()) }
    }

    /** 查询待做任务 */
    suspend fun queryTodoTask(userId: String) = withContext(dispatcher) { Db.read.chatTaskDao.queryTodoTaskByUid(userId) }

}
