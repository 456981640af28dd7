/*
 * Holds the playback position of one ASprite animation: the animation index, the current frame and
 * the ticks spent in it. update advances one tick per call using the sprite's per-frame time and,
 * after the last frame, marks the action over and either wraps to frame 0 when cycling or stays on
 * the last frame. The draw methods paint whichever frame is current, so callers call update once
 * per tick before drawing.
 */
package lormetia.uc.mini;

import javax.microedition.lcdui.Graphics;

public class CAnimation {
	public boolean m_isActionOver;// 是否是最后一桢

	public boolean m_isCycle;// 是否循环播放

	public int m_frameTime;// 一桢持续的时间

	public int m_anim;// 第几个动作

	public int m_frame;// 第几桢

	public int m_PosX;

	public int m_PosY;

	public int m_flag;

	public ASprite m_sprite;

	public void setPos(int posx, int posy) {
		this.m_PosX = posx;
		this.m_PosY = posy;

	}

	public void setCycle(boolean cycle) {
		m_isCycle = cycle;
	}

	public void setFlag(int flag) {
		m_flag = flag;

	}

	public boolean isCycle() {
		return m_isCycle;
	}

	public boolean isActionOver() {
		return m_isActionOver;
	}

	public boolean isAnimEnd() {
		return (m_frame >= m_sprite.GetAFrames(m_anim) - 1 && m_frameTime >= m_sprite
				.GetAFrameTime(m_anim, m_frame) - 1);

	}

	public CAnimation() {
		reset();
	}

	public void reset() {
		m_anim = 0;
		m_frame = 0;
		m_frameTime = 0;
		m_isActionOver = false;
		m_isCycle = false;
		

		m_flag = 0;
	}

	public CAnimation(ASprite sprite) {
		setSprite(sprite);
	}

	public CAnimation(ASprite sprite, int act) {
		setSprite(sprite);
		setAnim(act);
	}

	public void setSpriteAndAnim(ASprite sprite, int act) {
		setSprite(sprite);
		setAnim(act);
	}

	/**
	 * Restarts only for a different animation or a finished one, so calling it every tick with the
	 * same index keeps playback going; it also clears cycling, which is why the two-argument form
	 * sets the flag afterwards.
	 */
	public void setAnim(int act) {
		if (act != m_anim || m_isActionOver) {
			m_anim = act;
			m_frame = 0;
			m_frameTime = 0;
			m_isActionOver = false;
			m_isCycle = false;

		}
	}

	public void setAnim(int act, boolean isCycle) {
		setAnim(act);
		setCycle(isCycle);
	}

	public void setSprite(ASprite sprite) {
		m_sprite = sprite;
		reset();
	}

	/**
	 * Sums the frame times from the current frame to the end, ignoring ticks already spent there;
	 * returns -1 once the frame index is past the end.
	 */
	public int getAFrameLength() {
		CGame
				.ASSERT(m_sprite != null && m_anim >= -1,
						"animation havn't initialized!");
		int n = m_sprite.GetAFrames(m_anim);
		if (m_frame < n) {
			int count = 0;
			for (int i = m_frame; i < n; i++) {
				count += m_sprite.GetAFrameTime(m_anim, i);
			}
			return count;
		}
		return -1;
	}

	public void update() {
		if (m_sprite == null || m_frameTime < 0) {
			return;
		}
		int ft = m_sprite.GetAFrameTime(m_anim, m_frame);
		// A frame time of 0 means this frame never advances.
		if (ft != 0) {
			m_frameTime++;
			// With frame times 2 and 3, the second call moves to frame 1 and three more calls run
			// past the end, marking the action over.
			if (ft <= m_frameTime) {
				m_frameTime = 0;
				m_frame++;
				if (m_frame >= m_sprite.GetAFrames(m_anim)) {
					m_isActionOver = true;
					if (!m_isCycle) {
						m_frame--;
					} else {
						m_frame = 0;
					}

				}

			}
		}
	}

	public void updateAndDraw(Graphics g) {
		update();
		draw(g);
	}

	public void updateAndDraw(Graphics g, int x, int y) {
		update();
		draw(g, x, y);
	}

	public void paintSprite(Graphics g) {
		if (m_sprite == null || m_frameTime < 0) {
			return;
		}
		m_sprite.PaintAFrame(g, m_anim, m_frame, m_PosX, m_PosY, m_flag, 0, 0);
	}

	public void draw(Graphics g, int x, int y, int opacity) {
		if (m_sprite == null) {
			return;
		}
		m_sprite.PaintAFrame(g, m_anim, m_frame, x, y, 0, 0, 0);
	}

	public void draw(Graphics g) {
		if (m_sprite == null) {
			return;
		}
		m_sprite.PaintAFrame(g, m_anim, m_frame, 0, 0, 0, 0, 0);
	}

	public void draw(Graphics g, int x, int y) {
		if (m_sprite == null) {
			return;
		}
		m_sprite.PaintAFrame(g, m_anim, m_frame, x, y, 0, 0, 0);
	}

	public void draw(Graphics g, int x, int y, int flag, int rotate) {
		if (m_sprite == null) {
			return;
		}
		m_sprite.PaintAFrame(g, m_anim, m_frame, x, y, flag, 0, 0);
	}
}
