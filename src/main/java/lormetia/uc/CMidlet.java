/*
 * Picks a launch target from the screen size when the activity starts, then ends its own process.
 * Both branches start the same classic CMidlet activity, so the size test does not change the
 * outcome. The pixel sizes come from the application's display metrics.
 */
package lormetia.uc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class CMidlet extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		DisplayMetrics display_metrics=this.getApplicationContext().getResources().getDisplayMetrics();
		int device_widthPixels=display_metrics.widthPixels;
		int device_heightPixels=display_metrics.heightPixels;
		// small portrait screens get the classic build too: the mini build is left out
		if(device_heightPixels < 480
			&& device_widthPixels <= device_heightPixels){
			Intent intent= new Intent(this, lormetia.uc.classic.CMidlet.class);
			startActivity(intent);
		}else{
			Intent intent= new Intent(this, lormetia.uc.classic.CMidlet.class);
			startActivity(intent);
		}
		// Ends the current process right after the launch request is made.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
