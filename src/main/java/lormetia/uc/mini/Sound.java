/*
 * Plays background music and sound effects, choosing the player by id. Ids 0 to 4, below the
 * length of MUSIC_ID, go to a single MediaPlayer. Any other id goes to a SoundPool filled by
 * LoadSounds, which must run first because it sets s_nbs and creates s_players. s_map links an
 * effect index to its loaded pool sample, and s_playMap keeps the last stream started for each
 * index so StopAudio can stop it.
 */
package lormetia.uc.mini;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

import javax.microedition.midlet.MIDlet;

import lormetia.uc.R;

public class Sound implements DATA, Config {
	public static HashMap<Integer, Integer> s_playMap;
	public static MediaPlayer s_musicPlayer;
	public static int s_nbs;
	/**
	 * The last entry is -1, so PlayMusic(4) plays nothing, because it requires a positive resource
	 * id.
	 */
	public static int MUSIC_ID[]={R.raw.m_title,R.raw.m_title,R.raw.m_title,R.raw.m_title,-1};
	/**
	 * Indices 0 to 4 are -1, and those ids are routed to music anyway, so the pool never loads
	 * them.
	 */
	public static int SOUNDS_ID[]={-1,-1,-1,-1,-1,-1,R.raw.sfx_lvup,R.raw.sfx_chat,R.raw.sfx_chat,
		R.raw.sfx_lvup,R.raw.sfx_fighter,R.raw.sfx_fighter,R.raw.sfx_fighter,R.raw.sfx_die_w,R.raw.sfx_die,-1,-1,-1,-1,-1};
	public static int CONST_SOUNDS_LEVEL[]={2,  2,2,2,2,  2,3,3,3,  3,3,3,  3,3,    3,3,3,3,3,3,3,3,    3,3,3};
	static final int SOUND_UNLOAD_TYPE_ALL = 0;
	static final int SOUND_UNLOAD_TYPE_GAMEPLAY = 1;
	public static boolean s_useSound			= false;
	public static boolean s_playBGM		        = false;
	public static boolean s_PlayAduio			=false;
	public static float s_musicPlayerVolum  = 1.0f;
	public static void StopSounds(){
		if(s_players == null)
			return;
		for (int i = 0; i < s_nbs; i++) {
			try {
				StopSound(i);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public static void StopAudio(int ID){
		if(s_playMap != null && s_playMap.containsKey(ID)){
			int id = s_playMap.get(ID);
			s_players.stop(id);;
		}
		
	}
	public static void StopMusic(int ID){
		if(s_musicPlayer != null){
			if(s_musicPlayer.isPlaying()){
				s_musicPlayer.stop();
			}
			s_musicPlayer.release();
			s_musicPlayer = null;
		}
	}
	/**
	 * Any id in the music range stops the one shared music player, whichever track it holds.
	 */
	public static void StopSound(int ID){
		if(ID>=0&&ID<MUSIC_ID.length)
		{
			{
				StopMusic(ID);
			}
		}
		else
		{
			StopAudio(ID);
			return;
		}
	}
	public static void PlaySound(int ID){
		PlaySound(ID, -1);
	}
	/**
	 * times is ignored: the track always loops until stopped, and starting any track releases the
	 * previous player first.
	 */
	public static void PlayMusic(int ID,int times ){
		if(MUSIC_ID[ID]>0&&s_playBGM)
        {
        	if(s_musicPlayer != null){
        		if(s_musicPlayer.isPlaying())
        		s_musicPlayer.stop();  
            	s_musicPlayer.release();
            }
        	s_musicPlayer = MediaPlayer.create(MIDlet.s_App,  MUSIC_ID[ID]);
            s_musicPlayer.setLooping(true);
        	
            s_musicPlayer.start();
            
        }
	}
	public static void PlayAudio(int ID,int times){
		   if(s_players != null && s_PlayAduio)
	        {
	        	if(ID<0 || ID>=s_nbs || SOUNDS_ID[ID]<=0)
	        		return;
	        	int v = 100;
	        	try{
	        		AudioManager audioManager = (AudioManager)MIDlet.s_App.getSystemService(Context.AUDIO_SERVICE);  
	        		v=audioManager.getStreamVolume(android.media.AudioManager.STREAM_MUSIC);

	        	}catch(Exception e){};
	        	// Example: PlaySound(6) passes a loop count of -1, so SoundPool repeats the effect
	        	// until stopped; startSoundMixer passes 0 for a single play.
	        	int idx = s_players.play(s_map.get(ID), v, v , 1, times, 1);
	        	if(s_playMap == null)
	        		s_playMap = new HashMap<Integer, Integer>();
	        	s_playMap.put(ID, idx);
	        }
	}
	public static void PlaySound(int ID,int times)
	{
		
		if(ID>=0&&ID<MUSIC_ID.length)
		{
			PlayMusic(ID,times);
			return;
		}
		else
		{
			PlayAudio(ID,times);
			return;
		}
		 
		
        
	}
    public static  void startSoundMixer(int id,int time1,int time2) {
		PlaySound(id, 0);
	}
    public static  void updateSoundMixer(){}
	public static void ResumeSounds(){}
	public static  void PauseSounds(){}
	
	public static SoundPool  s_players;
	
	public static HashMap<Integer, Integer> s_map;

	public static void LoadSounds() {
		s_nbs = SOUNDS_ID.length;
		if(s_players != null)
			s_players.release();
		s_players = null;
		// Up to 20 streams at once; each positive SOUNDS_ID entry is loaded and its sample id is
		// stored under its index.
		s_players = new SoundPool( 20, AudioManager.STREAM_MUSIC, 0);
		if(s_map == null)
			s_map = new HashMap<Integer, Integer>();
		for (int i = 0;i < s_nbs ;i++ ) {
			if(SOUNDS_ID[i]>0){
				try{
					s_map.put(i,  s_players.load(MIDlet.s_App, SOUNDS_ID[i], 1));
				}catch(Exception e){
					Utils.debugNetLog("Load Sound Error "+i);
				}
			}
		}
	}
	/**
	 * level is ignored; this only stops playback and keeps the loaded samples.
	 */
	public static void UnloadSounds(int level) {
	
		StopSounds();
	}
}
