/*
 * Holds two shared executors for the process: a replaceable single-thread executor and a
 * three-thread scheduled pool.
 */
package app.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * 스레드 풀들을 생성/보관하는 싱글톤
 */
object ThreadPools {
    var executor: ExecutorService = Executors.newSingleThreadExecutor()
    val scheduledExecutor: ScheduledExecutorService = Executors.newScheduledThreadPool(3)
}
