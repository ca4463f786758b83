/*
 * Package-private Runnable whose run terminates the JVM with status 0.
 */
package com.zenbevio.exit;

/**
 * 直接结束进程的Runnable实现类，不对外使用。
 */
final class ExitRunnable implements Runnable {
    @Override
    public void run() {
        // Zero signals normal termination; this call does not return.
        System.exit(0);
    }
}
