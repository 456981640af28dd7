/*
 * Plays music and sound effects. Ids below MUSIC_ID.length (5) go to one MediaPlayer for music;
 * other ids go to a SoundPool. LoadSounds must run first: it builds the pool and records each
 * loaded sample's pool id in s_map. PlayAudio looks that id up, plays it and stores the returned
 * stream id in s_playMap so StopAudio can stop it. Playback depends on s_playBGM for music and
 * s_PlayAduio for effects.
 */
package lormetia.uc.classic;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

import javax.microedition.midlet.MIDlet;

import lormetia.uc.R;

public class Sound implements DATA, Config {
	
	static final int SOUND_UNLOAD_TYPE_ALL = 0;
	static final int SOUND_UNLOAD_TYPE_GAMEPLAY = 1;
	
	public static SoundPool s_players;
	public static MediaPlayer s_musicPlayer;
	public static int s_nbs;
	//两张映射表,SOUND-->SOUNDPOOL ID; SOUND --> PLAY ID
	//第一张:使用固定的解码资源,将所有音频都加载,需要播放的时候查表
	//第二张:记录播放的音频,记录PLAY ID播放同种音频的多重实例
	public static HashMap<Integer, Integer> s_map;
	public static HashMap<Integer, Integer> s_playMap;
	
	/**
	 * Entry 4 is -1, so music id 4 never plays.
	 */
	public static int[] MUSIC_ID={R.raw.m_title, R.raw.m_title, R.raw.m_title, R.raw.m_title, -1                  };
	/**
	 * The first six entries are -1 and never load; ids 0 to 4 belong to music anyway.
	 */
	public static int[] SOUNDS_ID={-1, -1, -1, -1, -1, -1,
		R.raw.sfx_lvup,
		R.raw.sfx_chat,
		R.raw.sfx_chat,
		R.raw.sfx_lvup,
		R.raw.sfx_fighter,
		R.raw.sfx_fighter,
		R.raw.sfx_fighter,
		R.raw.sfx_die_w,
		R.raw.sfx_die,
		-1,
		-1,
		-1,
		-1,
		-1,
	};
	public static int[] CONST_SOUNDS_LEVEL = {2,2,2,2,2,2, 3,3,3,3,3,3,3,3,3,3,3, 3,3,3,3,3,3,3,3,3,};
	
	
	
		
	public static boolean s_useSound = false;
	public static boolean s_playBGM = false;
	public static boolean s_PlayAduio = false;  //是否可播放音效
	
	public static float s_musicPlayerVolum = 1.0f;
	
	
	public static void StopSounds() {
		if (s_players == null)
			return;
		
		// s_nbs is 20, so this stops music ids 0 to 4 through StopMusic and effect ids 5 to 19
		// through StopAudio.
		for (int i = 0; i < s_nbs; i++)
		{
			try {
				StopSound(i);
			} catch (Exception e) {e.printStackTrace();}
		}
		
	}
	
	public static void StopAudio(int id) {
		if (s_playMap == null)
			return;
		if (s_playMap.containsKey(id) == true)
		{  
			int sid = ((Integer)s_playMap.get(id)).intValue();
			s_players.stop(sid);
		}
	}
	
	/**
	 * The id is not used; there is one music player, and it is stopped and released.
	 */
	public static void StopMusic(int id) {
		if (s_musicPlayer != null)
		{
			if (s_musicPlayer.isPlaying() == true)
			{
				s_musicPlayer.stop();
			}
			s_musicPlayer.release();
			s_musicPlayer = null;
		}
	}
	
	public static void StopSound(int id) {
		if (id >= 0 && id < MUSIC_ID.length)
		{
			StopMusic(id);
		} 
		else
		{
			StopAudio(id);
		}
	}

	
	public static void PlaySound(int id)
	{
		// A loop value of -1 makes SoundPool repeat without end, so an effect started here plays
		// until stopped.
		PlaySound(id, -1);
	}
	
	public static void PlayMusic(int id, int loop) {
		
		if (MUSIC_ID[id] > 0 && s_playBGM == true)
		{
			if (s_musicPlayer != null)
			{
				if (s_musicPlayer.isPlaying() == true)
				{
					s_musicPlayer.stop();
				}
				s_musicPlayer.release();
			}
			
			s_musicPlayer = MediaPlayer.create(MIDlet.s_App, MUSIC_ID[id]);
			// Music always loops, whatever loop value is passed.
			s_musicPlayer.setLooping(true);
			s_musicPlayer.start();
		}	
	}
	
	public static void PlayAudio(int id, int loop) {
		//正式走到底层前进行允许判断
		
		if (s_players != null && s_PlayAduio == true && 0 <= id && id < s_nbs && SOUNDS_ID[id] > 0)
		{
			
			
			//SOUND ID-->SOUNDPOOL ID
			//SOUNDPOOL IMPLS LOGIC ID
			//SOUNDPOOL ID-->LOGIC ID
			//返回值: STREAM ID
			//PLAY ID-->LOGIC ID
			
			//媒体调节状态下的音量值
			int vol = 100;

			try{
				// If the service call fails, vol keeps its default of 100.
				vol = ((AudioManager)MIDlet.s_App.getSystemService(MIDlet.s_App.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
			} catch(Exception e){
				
			}
			int playid = s_players.play((int)s_map.get(id), vol, vol, 1, loop, 1.0f);
			
			if (s_playMap == null)
			{
				s_playMap = new HashMap<Integer, Integer>();
			}
			// Replaces any earlier stream id for the same sound, so StopAudio stops only the
			// latest instance.
			s_playMap.put(id, playid);
		}
	}
	
	public static void PlaySound(int id, int loop) {
		if(id>=0&&id<MUSIC_ID.length)
		{
			PlayMusic(id, loop);
		}
		else
		{
			PlayAudio(id, loop);
		}
	}
	
	public static void startSoundMixer(int id, int mixerParam1, int mixerParam2) {
		// Loop 0 plays an effect once; the two mixer parameters are not used.
		PlaySound(id, 0);
	}
	
	public static void updateSoundMixer() {
		
	}

	public static void ResumeSounds() {
		
	}

	public static void PauseSounds()
	{
		
	}


	public static void LoadSounds() {
		s_nbs = SOUNDS_ID.length;
		if (s_players != null)
			s_players.release();
		
		s_players = null;
		// The pool allows up to 20 streams at once.
		s_players = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		
		if (s_map == null)
		{
			s_map = new HashMap<Integer, Integer>();
		}
		
		
		// load sound
		for (int i = 0; i < s_nbs; i++)
		{
			if (SOUNDS_ID[i] > 0)
			{
				try {
					// A failed load leaves that id out of s_map.
					s_map.put(i, s_players.load(MIDlet.s_App, SOUNDS_ID[i], 1));
				} catch (Exception e) {
					Utils.debugNetLog("Load Sound Error "+i);
				}

			}

		}
	}

	public static void UnloadSounds(int type) {
		// The type is not used; every sound is stopped and nothing is released.
		StopSounds();
	}

}
