/*
 * Busy-waits on its own thread until more than 2000 ms have passed since startTime, then sends
 * empty message 0 to the handler.
 */
package com.belrofen.loan;

import android.os.Handler;

/**
 * 启动页倒计时，大于2秒，启动主页面
 */
public class SplashTimeThread extends Thread{

	private long startTime;
	private Handler mHandler;
	
	public SplashTimeThread(Handler splashHandler, long startTime) {
		mHandler = splashHandler;
		this.startTime = startTime;
	}

	@Override
	public void run() {
		super.run();
		while(true){
			if(System.currentTimeMillis() - startTime > 2000){
				break;
			}
		}
		mHandler.sendEmptyMessage(0);
	}

	
}
