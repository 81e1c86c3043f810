package com.galvolix.musicplayerdialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannoza.smartmediaconverter.R;
import app.common.util.file.FileUtils;
import media.converter.core.util.PermissionHelper;

import java.io.File;
import java.util.Formatter;
import java.util.Locale;

/**
 * Реализация DialogFragment с поддержкой плеера для проигрывания музыки.
 */

public class MusicPlayerDialog extends DialogFragment implements MediaPlayer.OnCompletionListener, DialogInterface.OnDismissListener {
    private Context context;

    private ImageView albumArtView;
    private TextView titleView;
    private TextView artistView;
    private FrameLayout playButton;
    private ImageView playIconView;
    private AppCompatSeekBar seekBar;
    private TextView timeView;

    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    /**
     * -1 means no audio focus is held; it is set back to -1 whenever focus is abandoned or lost, so
     * the next start asks for focus again.
     */
    private int audioFocusState = -1;
    private final Handler handler = new Handler();
    private boolean autoPlay = true;

    private String filePath;
    private static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");
    private static final String ARG_FILE_URI = "ARG_FILE_URI";

    private StringBuilder timeBuilder;
    private Formatter formatter;

    private AlertDialog errorDialog;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every 100 ms, so the seek bar and time text keep updating until the
            // callback is removed by a pause or a touch on the seek bar.
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            updateTimeText();
            handler.postDelayed(progressUpdater, 100);
        }
    };

    private final AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {

                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            // Passes false so playback resumes only if focus is really granted,
                            // not forced as a tap would be.
                            startPlayback(false);
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        case AudioManager.AUDIOFOCUS_LOSS:
                            // Pauses without abandoning focus, so the listener stays registered
                            // and a later AUDIOFOCUS_GAIN can resume playback. Focus is no longer
                            // held, so the next start asks for it again.
                            pausePlayback(false);
                            audioFocusState = -1;
                    }
                }
            };

    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Seeks only on user drags; the progress updater's own setProgress calls must not seek
            // the player back to where it already is.
            if (mediaPlayer != null && fromUser) {
                mediaPlayer.seekTo(progress);
                updateTimeText();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops the updater while dragging, otherwise it would pull the thumb back to the
            // playing position under the finger.
            handler.removeCallbacks(progressUpdater);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Restarts updates only when playing; a paused player would only repeat the same
            // position.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) handler.post(progressUpdater);
        }
    };

    /**
     * Возвращаем инстанс нашего диалога для вызывающего диалог.
     *
     * @param activity контекст, для которого создается диалог.
     * @param file файл, который нужно проиграть.
     * @return созданный диалог плеера.
     */
    public static MusicPlayerDialog showForPath(@NonNull Activity activity, @Nullable String file) {
        Uri uri = null;
        if (file != null) uri = Uri.fromFile(new File(file));
        return show(activity, uri);
    }

    /**
     * Возвращаем инстанс нашего диалога для вызывающего диалог.
     *
     * @param activity контекст, для которого создается диалог.
     * @param file Uri файла, который нужно проиграть.
     * @return созданный диалог плеера.
     */
    private static MusicPlayerDialog show(@NonNull Activity activity, @Nullable Uri file) {
        // Checked at run time because the annotation alone does not stop a null activity.
        if (activity == null) {
            throw new IllegalArgumentException();
        }
        MusicPlayerDialog fragment = new MusicPlayerDialog();
        fragment.setContext(activity);
        Bundle args = new Bundle();
        args.putParcelable(ARG_FILE_URI, file);
        fragment.setArguments(args);
        fragment.setStyle(STYLE_NO_TITLE, R.style.MpTheme);
        FragmentManager fragmentManager = activity.getFragmentManager();
        // Drops any earlier player dialog first, so only one fragment tagged "MusicPlayer" exists
        // at a time.
        removeExistingDialog(fragmentManager);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(fragment, "MusicPlayer");
        // Allows the commit even after the activity has saved its state, at the cost of losing
        // this transaction if state is restored.
        fragmentTransaction.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * Удаляем уже существующий инстанс диалогового фрагмента.
     *
     * @param fragmentManager менеджер из нашей Activity.
     */
    private static void removeExistingDialog(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag("MusicPlayer");
        if (fragment != null) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            dialogFragment.dismiss();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(fragment).commit();
        }
    }

    /**
     * Устанавливаем полученный контекст.
     *
     * @param context контекст, который нужно передать.
     */
    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Метод для скрытия диалога с проверкой.
     */
    @Override
    public void dismiss() {
        if (isAdded()) {
            super.dismiss();
        }
    }

    /**
     * Метод для закрытия диалога с потерей состояния, если фрагмент добавлен.
     * Ошибки при закрытии игнорируются.
     */
    @Override
    public void dismissAllowingStateLoss() {
        if (isAdded()) {
            try {
                super.dismissAllowingStateLoss();
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Очищаем флаги, после чего экран может отключается в соответствии с настроенным временем.
     */
    private void clearKeepScreenOn() {
        // Removing the flag lets the screen turn off again after the system timeout.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Не даём экрану отключиться во время проигрывания.
     */
    private void keepScreenOn() {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Обновляем текст с текущим временем по позиции {@code seekBar}.
     */
    private void updateTimeText() {
        timeView.setText(formatTime(seekBar.getProgress()));
    }

    /**
     * Обновляем информацию о композиции в плеере.
     */
    private void loadTrackInfo() {
        titleView.setText(FileUtils.getTitle(filePath));
        albumArtView.setImageResource(R.drawable.mp_ic_placeholder);
        artistView.setText(null);
        // Without the permission a request is started and track details are skipped, but the
        // player is still prepared below.
        if (hasStoragePermission()) {
            ContentResolver contentResolver = getActivity().getContentResolver();
            Cursor cursor = null;
            try {
                final String[] projection = {
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.ALBUM_ID,
                };
                final Uri data = MediaStore.Audio.Media.getContentUriForPath(filePath);
                final String where = MediaStore.Audio.Media.DATA + "=?";
                final String[] params = new String[]{filePath};
                cursor = contentResolver.query(data, projection, where, params, null);
                // Only the first matching row is used when several media entries share the same
                // DATA path.
                if (cursor != null && cursor.moveToFirst()) {
                    final String title = cursor.getString(1);
                    final String artist = cursor.getString(2);
                    final long albumId = cursor.getLong(3);
                    final Uri uri = getAlbumArtUri(albumId);
                    RequestBuilder requestBuilder = Glide.with(getActivity()).load(uri);
                    requestBuilder.placeholder(R.drawable.mp_ic_placeholder);
                    requestBuilder.error(R.drawable.mp_ic_placeholder);
                    requestBuilder.centerCrop();
                    // Album art is not cached on disk, so a changed cover is read again next time.
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                    requestBuilder.into(albumArtView);
                    titleView.setText(title);
                    // The media store reports "<unknown>" for a missing artist; it is shown as an
                    // empty field instead.
                    artistView.setText(!"<unknown>".equals(artist) ? artist : null);
                } else if (TextUtils.isEmpty(filePath)) {
                    handleError();
                    return;
                }
            } catch (Exception ignore) {
                // A failed query is treated like a missing row: error only for an empty path.
                if (TextUtils.isEmpty(filePath)) {
                    handleError();
                    return;
                }
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception ignore) {
                    }
                }
            }

        }
        preparePlayer(filePath);
    }

    /**
     * Запускаем процесс проигрывания.
     *
     * @param isFromUser запускать ли проигрывание, даже если аудио-фокус не получен.
     */
    private void startPlayback(boolean isFromUser) {
        if (mediaPlayer == null) return;
        keepScreenOn();
        // Asks for focus only when it is not already held, so repeated starts do not stack
        // requests.
        if (audioFocusState != AudioManager.AUDIOFOCUS_GAIN) {
            audioFocusState = audioManager.requestAudioFocus(
                    audioFocusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
            );
        }
        // A tap from the user starts playback even if focus was refused; automatic starts need the
        // grant.
        if (audioFocusState == AudioManager.AUDIOFOCUS_GAIN || isFromUser) {
            mediaPlayer.start();
            playIconView.setImageResource(R.drawable.mp_ic_pause);
            handler.post(progressUpdater);
        }
    }

    /**
     * Проверяем наличие необходимых разрешений для воспроизведения музыки: READ_EXTERNAL_STORAGE (READ_MEDIA_AUDIO на SDK 33+).
     *
     * @return разрешения имеются или нет.
     */
    private boolean hasStoragePermission() {
        final String[] permissions = {Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!PermissionHelper.hasPermissions(getActivity(), permissions)) {
            // Asked through the fragment, so the result comes back to its onRequestPermissionsResult.
            requestPermissions(permissions, 1);
            return false;
        }
        return true;
    }

    /**
     * Освобождаем плеера от текущего MediaPlayer.
     */
    private void releasePlayer() {
        // Pausing with true also abandons focus and stops the updater before the player is
        // released, so the updater never touches a released player.
        pausePlayback(true);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Обрабатываем случай возникновения ошибки в плеере:
     * освобождаем плеер и показываем диалог с сообщением об ошибке.
     */
    private void handleError() {
        releasePlayer();
        showErrorDialog();
    }

    /**
     * Показываем диалог с сообщением об ошибке в музыкальном плеере.
     */
    private void showErrorDialog() {
        try {
            final PackageManager packageManager = getActivity().getPackageManager();
            final Intent openIntent = createOpenFileIntent(packageManager, filePath);

            if (errorDialog != null) {
                // The listener is cleared first so dismissing the old error dialog does not also
                // dismiss this fragment.
                errorDialog.setOnDismissListener(null);
                errorDialog.dismiss();
            }

            errorDialog = new AlertDialog.Builder(getActivity(), R.style.MpTheme)
                    .setMessage(getString(R.string.mp_error_playing_music_message))
                    .setTitle(null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The chooser is launched only if some activity can still handle the
                            // file at the time of the tap.
                            if (openIntent != null && context != null && openIntent.resolveActivity(packageManager) != null) {
                                context.startActivity(Intent.createChooser(openIntent, context.getString(R.string.mp_open_with)));
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // doNothing
                        }
                    })
                    .create();
            errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    MusicPlayerDialog.this.dismissAllowingStateLoss();
                }
            });
            errorDialog.show();
        } catch (Throwable ignore) {
            if (context != null) {
                Toast.makeText(context.getApplicationContext(), context.getString(R.string.mp_error_playing_music_message), Toast.LENGTH_SHORT).show();
            }
        } finally {
            // Runs in every case, so the player dialog is dismissed whether the error dialog, the
            // toast or nothing was shown.
            MusicPlayerDialog.this.dismissAllowingStateLoss();
        }
    }

    /**
     * Переводим величину из DP в PX.
     * @param dp величина которую нужно перевести.
     * @param context контекст.
     * @return величина в PX
     */
    private static float dpToPx(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 gives the scale factor; at 480 dpi the factor is 3, so 114 dp becomes
        // 342 px.
        return dp * (metrics.densityDpi / 160f);
    }

    /**
     * Создаем Intent для открытия звукового файла текущего аудио.
     *
     * @param packageManager {@code PakageManager} для поиска совпадений по поиску.
     * @param path           путь к звуковому файлу.
     * @return {@code Intent} для возможности запуска системной Activity.
     */
    private Intent createOpenFileIntent(@NonNull final PackageManager packageManager, @NonNull String path) {
        final Intent target = new Intent();
        target.setAction(Intent.ACTION_VIEW);
        File file = new File(path);
        final String mimeType = "audio/*";
        target.setDataAndType(getFileUri(file, getActivity()), mimeType);
        if (target.resolveActivity(packageManager) == null) {
            target.setDataAndType(getFileUri(file, getActivity()), "*/*");
        }
        target.setFlags(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                : Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving app read the content Uri returned by FileProvider on newer systems.
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return target;
    }

    /**
     * Фунция для получения Uri текущей аудио-дорожки для установки его на AlbumArt.
     *
     * @param albumId service id для album-a, к которому относится аудио-дорожка.
     * @return Uri альбома, к котором относится текущая аудио-дорожка.
     */
    private Uri getAlbumArtUri(long albumId) {
        return ContentUris.withAppendedId(ALBUM_ART_URI, albumId);
    }

    /**
     * Получаем Uri из {@code File}.
     *
     * @param file    файл, из которого нужно получить Uri.
     * @param context контекст.
     * @return полученный Uri.
     */
    private static Uri getFileUri(File file, Context context) {
        if (file == null) {
            return null;
        }
        // Below API 24 a plain file Uri is used; from API 24 a FileProvider Uri is built with the
        // authority "<package>.fileprovider".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        } else {
            final String authority = context.getApplicationContext().getPackageName() + ".fileprovider";
            return FileProvider.getUriForFile(context, authority, file);
        }
    }

    /**
     * Ставим проигрывание аудио-дорожки на паузу.
     *
     * @param isFromUser если true, отказываемся от аудио-фокуса.
     */
    private void pausePlayback(boolean isFromUser) {
        if (isFromUser) {
            audioManager.abandonAudioFocus(audioFocusListener);
            audioFocusState = -1;
        }
        if (mediaPlayer == null) {
            return;
        }
        clearKeepScreenOn();
        mediaPlayer.pause();
        playIconView.setImageResource(R.drawable.mp_ic_play);
        handler.removeCallbacks(progressUpdater);
    }

    /**
     * Обработка нажатия на кнопку play/pause, взависимости от статуса
     * {@code mediaPlayer} или выполняем, или приостанавливаем воспроизведение песни.
     */
    private void togglePlayback() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            pausePlayback(true);
        } else {
            startPlayback(true);
        }
    }

    /**
     * Инициализируем плеера новым аудиофайлом {@code MediaPlayer}.
     *
     * @param path путь к файлу, который должен быть загружен в плеер.
     */
    private void preparePlayer(String path) {
        // A second call after a permission grant must not leave the first player running.
        releasePlayer();
        Uri uri = null;
        if (path != null) {
            uri = Uri.fromFile(new File(path));
        } else {
            uri = Uri.parse("");
        }
        mediaPlayer = MediaPlayer.create(getActivity(), uri);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(this);
            // отключаем зацикливание воспроизведения
            mediaPlayer.setLooping(false);
            // The maximum is the duration in ms, the same unit as getCurrentPosition, so progress
            // maps one to one.
            seekBar.setMax(mediaPlayer.getDuration());
            // если произошла ошибка при поигрывании файла
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    handleError();
                    // Returning true marks the error as handled, so the completion listener is not
                    // called afterwards.
                    return true;
                }
            });
        } else {
            // A null result from MediaPlayer.create means the file could not be prepared, which is
            // shown as an error.
            handleError();
        }
    }

    /**
     * Расчитываем текущую позицию плеера аудио-дорожки.
     *
     * @param millis время в мс, которое нужно представить.
     * @return отформатированная строка, где будет прогресс воспроизведения аудиодорожки.
     */
    private String formatTime(int millis) {
        // For 3725000 ms this gives 1 hour, 2 minutes, 5 seconds, shown as "1:02:05"; for 65000 ms
        // it gives "01:05".
        int seconds = millis / 1000;
        final int minutes = seconds / 60 % 60;
        final int hours = seconds / 3600;
        seconds %= 60;

        // The formatter appends to timeBuilder, so it must be emptied before each call or the
        // texts would pile up.
        timeBuilder.setLength(0);
        return hours > 0
                ? formatter.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Создаем {@code DialogFragment}.
     *
     * @param savedInstanceState данные, которые нужно сохранить.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        Uri file = bundle.getParcelable(ARG_FILE_URI);
        // Resolves the Uri to a file path; an empty result makes onCreate throw, so the dialog
        // cannot continue without a path.
        filePath = FileUtils.getPath(getActivity(), file);
        if (TextUtils.isEmpty(filePath)) {
            throw new IllegalArgumentException("file uri should not be null");
        }
    }

    /**
     * Устанавливаем {@code View} для нашего диалога.
     *
     * @param inflater           inflater для создания {@code View}
     * @param viewGroup          родитель нашей {@code View}
     * @param savedInstanceState данные, которые нужно сохранить.
     * @return {@code View} нужной модели
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mp_player_dialog, viewGroup, false);
        albumArtView = view.findViewById(R.id.album_art);
        titleView = view.findViewById(R.id.title);
        artistView = view.findViewById(R.id.artist);
        playButton = view.findViewById(R.id.play);
        playIconView = view.findViewById(R.id.play_icon);
        seekBar = view.findViewById(R.id.seek_bar);
        timeView = view.findViewById(R.id.time_progress);
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        return view;
    }

    /**
     * Готовим буфер для времени и загружаем информацию о композиции.
     *
     * @param savedInstanceState данные, которые нужно сохранить.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Auto play is armed here and cleared in onResume, so playback starts on its own only once
        // after the view is set up.
        autoPlay = true;
        timeBuilder = new StringBuilder();
        // Locale.US keeps digits Latin whatever the device locale.
        formatter = new Formatter(timeBuilder, Locale.US);
        loadTrackInfo();
    }

    /**
     * После завершения композиции ставим плеер на паузу и отказываемся от аудио-фокуса.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        pausePlayback(true);
    }

    /**
     * Уничтожаем {@code MediaPlayer} когда фрагмент вызывается для закрытия.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here frees the native player once the fragment is finished.
        releasePlayer();
    }

    /**
     * Предоставление разрешения для чтения и загрузка данных для текущего аудиофайла
     *
     * @param requestCode  код для принятия разрешения.
     * @param permissions  массив с разрешениями для получения информации.
     * @param grantResults массив результатов предоставленных разрешений.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        // 1 is the request code passed by hasStoragePermission.
        if (requestCode == 1) {
            if (PermissionHelper.verifyPermissions(grantResults)) {
                // Loads the details and prepares the player again after the permission is granted;
                // a refusal closes the player dialog.
                loadTrackInfo();
            } else {
                MusicPlayerDialog.this.dismissAllowingStateLoss();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Вызов при возобновлении жизни диалогового окна проигрывателя для воспроизведения аудиофайла, если это возможно.
     */
    @Override
    public void onResume() {
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                int height = (int) dpToPx(114f, getActivity());
                if (attributes == null) {
                    attributes = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            height
                    );
                } else {
                    // The dialog spans the full width at a fixed 114 dp height.
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = height;
                }
                window.setAttributes(attributes);
            }
        }
        if (autoPlay) {
            startPlayback(false);
            autoPlay = false;
        }
        super.onResume();
    }

    /**
     * Вызывается при прекращает работу диалогового окна проигрывателя.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses and gives up focus, so playback does not go on in the
        // background.
        pausePlayback(true);
    }
}
