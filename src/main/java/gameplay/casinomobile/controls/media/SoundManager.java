package gameplay.casinomobile.controls.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.util.ArrayList;

/**
 * Process-wide sound player: short clips go through a SoundPool, and queued clips play one after
 * another through a MediaPlayer.
 */
public class SoundManager {

    private static SoundManager instance;
    /**
     * initialize must run before any static call, or instance is null.
     */
    private static Context context;

    /**
     * At most 10 streams play at once.
     */
    private SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
    /**
     * The pool's sample of each resource played, loaded once.
     */
    private SparseIntArray samples = new SparseIntArray();

    private MediaPlayer mediaPlayer;
    private ArrayList<Integer> queue = new ArrayList<>();
    private Boolean isPlaying = false;

    public static void initialize(Context mContext) {
        context = mContext;
        instance = new SoundManager();
    }

    public static SoundManager getInstance() {
        return instance;
    }

    /**
     * The first call loads the resource and fires playback when that load completes; later calls
     * play the loaded sample.
     */
    public static void play(int id) {
        getInstance().playSound(id);
    }

    public static void append(int id) {
        getInstance().appendSound(id);
    }

    public static void appendWithStringID(String id) {
        getInstance().appendSoundWithStringID(id);
    }

    public static void stopAll() {
        getInstance().stopAllSound();
    }

    private void playSound(int id) {
        if (samples.get(id) > 0) {
            soundPool.play(samples.get(id), 1f, 1f, 0, 0, 1f);
            return;
        }
        final int soundID = soundPool.load(context, id, 1);
        samples.put(id, soundID);
        // The pool holds a single load listener, so this replaces any earlier one; it plays the
        // sample whose load completed.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundPool.play(sampleId, 1f, 1f, 0, 0, 1f);
            }
        });
    }

    private void appendSound(int id) {
        queue.add(id);

        playSoundList();
    }

    private void appendSoundWithStringID(String id) {
        // An unknown name yields 0, which is not queued.
        int resId = context.getResources().getIdentifier(id, "raw", context.getPackageName());
        if (resId != 0)
            queue.add(resId);

        playSoundList();
    }


    private void playSoundList() {
        // The isPlaying flag keeps only the head of the queue playing; later appends just wait in
        // the list.
        if (queue.size() > 0 && !isPlaying) {
            isPlaying = true;
            int resId = queue.get(0);

            mediaPlayer = MediaPlayer.create(context, resId);
            if (mediaPlayer == null) {
                // A clip that cannot be opened is dropped and the next entry starts.
                queue.remove(0);
                isPlaying = false;
                playSoundList();
                return;
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    // The head stays in the list until its playback finishes, then the next entry
                    // starts.
                    queue.remove(0);
                    isPlaying = false;

                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;

                    playSoundList();
                }

            });
            mediaPlayer.start();
        }
    }

    private void stopAllSound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        soundPool.autoPause();

        // A new list replaces the old one, so pending clips are dropped and the next append starts
        // fresh.
        queue = new ArrayList<>();
        isPlaying = false;
    }


}
