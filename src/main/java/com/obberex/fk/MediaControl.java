/*
 * Tracks a sound level for each media type and drives MMAPI players with it. Row 0 of mediaData
 * holds the current level per media type and row 1 the highest allowed level. mediaSwitch,
 * setVolumn and setMute write row 0 and copy the new level into soundIndex, and soundPlay reads
 * row 0 to skip muted sounds. A player made by soundInitial passes through soundPlay, soundStop
 * and soundClose. Only the MIDI and WAVE formats are acted on, and most failures are swallowed.
 */
package com.obberex.fk;

import com.android.Util.AndroidUtil;
import com.obberex.MainCanvas;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class MediaControl{

	//媒体类型    
	public final static byte
		MEDIA_SFX   		= 0 ,
		MEDIA_BGM   		= 1 ,
		MEDIA_VIB      		= 2 ,
		MEDIA_LEVEL = 3 ;
	//音乐格式    
	public final static byte
		FM_TONE   		= 0 ,
		FM_MIDI   		= 1 ,
		FM_WAVE      	= 2 ,
		FM_AMR      	= 3 ;
		
	public int mobileMaxVol;// 手机最大音量

	/**
	 * Indexed by the FM_ constants, so the order must stay FM_TONE, FM_MIDI, FM_WAVE, FM_AMR.
	 */
	private static final String[] mFormat = {
		"audio/x-tone-seq",
		"audio/midi",
		"audio/x-wav",
		"audio/amr"
	};
	//数据保存名称
	private static String rmsName = "media_state";

	//媒体状态
	public static byte[] volumeLevel = {0, 30, 50, 70, 100};

	/**
	 * The column is a media type: row 0 is the current level and row 1 the cap used by
	 * mediaSwitch, so background music starts at 3 and can reach volumeLevel.length-1 = 4.
	 */
	public static byte[][] mediaData = {
		{0,3,0,0},
		{(byte)(volumeLevel.length-1),(byte)(volumeLevel.length-1),1,2},
		{0,0,0,0},
		{(byte)(volumeLevel.length-1),(byte)(volumeLevel.length-1),1,2}
	};

	private static Object volumeControl = null;

	public static int soundIndex = 0;

	//-------------------------

	public MediaControl(){
		// Turns the stored 0..15 stream volume into a 0..4 level, e.g. 7 gives level 2.
		setVolumn(MEDIA_BGM,(int)MainCanvas.streamVolume);//需要的音乐大小
	}

	//设置声音的播放次数
	public static final void setLoop(Object sound,int i){

		if(isSupportClass("javax.microedition.media.Player")){
			((Player)sound).setLoopCount(i);

		}
	}

	//初始化声音文件
	public final Object soundInitial(String file , int soundFormat){
		try{
			if(isSupportClass("javax.microedition.media.Player"))
			return Manager.createPlayer(file , mFormat[soundFormat]);
		}catch (Exception e){}
		return null;
	}

	/**
	 * 播放声音
	 *
	 * @param sound       声音对象
	 * @param soundFormat 格式
	 * @param soundType   音乐类型
	 * @param loop        循环次数
	 */
	public void soundPlay(Object sound , int soundFormat , int soundType , int loop , int i){
		try{
			if(sound != null)
				switch (soundFormat){
					case FM_MIDI:
					case FM_WAVE:
						// A zero level for this type means muted, so the player is neither
						// prefetched nor started.
						if(mediaData[0][soundType] != 0)
							if(isSupportClass("javax.microedition.media.Player")){
								((Player)sound).prefetch();
								// Loop count, volume and start are applied only once prefetch has
								// reached PREFETCHED.
								if(((Player)sound).getState() == Player.PREFETCHED){
									((Player)sound).setLoopCount(loop);// 设置播放次数
									// Scales the music level by 100/15 for the control, e.g. 9
									// becomes 60.
									setVolume(sound , (AndroidUtil.getCurrentMusic(0) * 100 / 15));// 设置音量
									((Player)sound).start();
								}
							}
						break;
					default:
						break;
			}
		}catch (Exception ex){}
	}
	public static void setMute(int type){
		mediaData[0][type] = 0;
		// soundIndex mirrors the new level, which here is always 0.
		soundIndex = mediaData[0][type];
		
	}
	//停止播放
	public void soundStop(Object sound , int soundFormat){
		if(sound != null)
			switch (soundFormat){
				case FM_MIDI:
				case FM_WAVE:
					try{
						if(isSupportClass("javax.microedition.media.Player"))
						((Player)sound).stop();
					}catch (Exception ee){}
					break;
				default:
					break;
		}
	}
	/**
	 * The control is kept in the static volumeControl field and replaced on each call.
	 */
	private final static void setVolume(Object sound , int volume){

		if(isSupportClass("javax.microedition.media.control.VolumeControl")){
			volumeControl = ((Player)sound).getControl("javax.microedition.media.control.VolumeControl");
			((VolumeControl)volumeControl).setLevel(volume);
		}
	}

	/**
	 * 关闭声音文件
	 *
	 * @param sound       声音对象
	 * @param soundFormat 格式
	 */
	public static void soundClose(Object sound , int soundFormat){
		if(sound != null)
			switch (soundFormat){
				case FM_MIDI:
				case FM_WAVE:
					if(isSupportClass("javax.microedition.media.Player")){
						((Player)sound).deallocate();
						((Player)sound).close();
					}
					break;
				default:
					break;
		}
	}

	//检查支持的类

	public static boolean isSupportClass(String soundFormat){

		// Any lookup failure, such as ClassNotFoundException, falls through to false.
		try{
			if(Class.forName(soundFormat) != null)
				return true;
		}catch (Exception e){}
		return false;
	}

	//声音状态	

	public static byte mediaState(byte media){

		return mediaData[0][media];
	}

	//判断声音是否关闭

	public static boolean isMediaOff(byte media){

		return mediaData[0][media] == 0;
	}

	//检查音乐是否停止

	public static boolean isStoped(Object music){

		try{
			if(isSupportClass("javax.microedition.media.Player")){
				((Player)music).prefetch();

				// 300 is Player.PREFETCHED, so this is true only for a player that is prefetched
				// but not started.
				if(((Player)music).getState() == 300)
					return true;
			}
		}catch (Exception e){}
		return false;
	}
	/**
	 * 声音开关控制
	 *
	 * @param media 声音类型
	 */
	public static void mediaSwitch(byte media , boolean isUpdatedMediaSwitch){

		if(isUpdatedMediaSwitch){
			mediaData[0][media]++;

			// Clamps to the cap in row 1, e.g. vibration at 1 switched up becomes 2 and is set
			// back to 1.
			if(mediaData[0][media] > mediaData[1][media])
				mediaData[0][media] = mediaData[1][media];
		}else{
			mediaData[0][media]--;

			if(mediaData[0][media] < 0)
				mediaData[0][media] = 0;
		}

		// Level 0 mutes and levels 1 to 4 set the device music to 3, 6, 9 or 12, whichever media
		// type changed.
		switch (mediaData[0][media]){

			case 0:
				AndroidUtil.setMusic(0);// 静音
				soundIndex = 0;
				break;
			case 1:
				AndroidUtil.setMusic(3);// 音量为手机3/15的声音
				soundIndex = 1;
				break;
			case 2:
				AndroidUtil.setMusic(6);// 音量为手机的6/15的声音
				soundIndex = 2;
				break;
			case 3:
				AndroidUtil.setMusic(9);// 音量为手机的9/15的声音
				soundIndex = 3;
				break;
			case 4:
				AndroidUtil.setMusic(12);// 音量为手机的12/15的声音
				soundIndex = 4;
				break;

		}
	}
	//把游戏设置的音乐值转化成所使用的值
	public static void setVolumn(byte media , int media_Index){
		byte type = 0;

		// Maps 0, 1-4, 5-8, 9-11 and 12-15 to levels 0-4, e.g. 10 gives 3; values below 0 or above
		// 15 keep level 0.
		if(media_Index == 0){

			type = 0;
		}else if(media_Index > 0 && media_Index <= 4){

			type = 1;
		}else if(media_Index > 4 && media_Index <= 8){

			type = 2;
		}else if(media_Index > 8 && media_Index <= 11){

			type = 3;
		}else if(media_Index > 11 && media_Index <= 15)
			type = 4;

		mediaData[0][media] = type;
		soundIndex = type;
	}
}
