/*
 * Groups the package's UI and file helpers. Toasts and dialogs are not built by the caller: each
 * helper packs its arguments into an Object array and posts a message to one static Handler, whose
 * handleMessage unpacks the array by position and builds the view on the handler's thread. One
 * progress dialog at a time is tracked in pdialog, replaced or closed only from that handler. The
 * stream helpers open the private score file or wrap byte arrays in buffered Data streams, return
 * null instead of throwing when opening fails, and flush before closing.
 */
package com.zy.ophonePack;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 工具类
 * 
 */
class Tools {

	/**
	 * Each code selects one case in MyHandler and fixes the layout of the Object array that case
	 * reads.
	 */
	private static final int MESSAGE_TOAST = 0;
	private static final int MESSAGE_DIALOG_HAVE_ONE_BUTTON_NOT_DO = 1;
	private static final int MESSAGE_DIALOG_HAVE_TWO_BUTTON = 2;
	private static final int MESSAGE_DIALOG_HAVE_ONE_BUTTON = 3;
	private static final int MESSAGE_DIALOG_HAVE_ONE_BUTTON_AND_PROGREESS_BAR = 4;
	private static final int MESSAGE_DIALOG_HAVE_PROGREESS_BAR = 5;
	private static final int MESSAGE_DIALOG_CLOSE = 6;

	/**
	 * The progress dialog now shown, or null; it is read and written only from MyHandler, so only
	 * on the handler's thread.
	 */
	private static ProgressDialog pdialog = null;

	private static void closeDialog() {
		System.out.println("closeDialogI");
		if (pdialog != null) {
			pdialog.cancel();
			pdialog = null;
		} else {
			System.out.println("dialogI=null");
		}
	}

	/**
	 * The caller has already shown the new dialog, so the old one is cancelled after the new one
	 * appears.
	 */
	private static void setDialog(ProgressDialog dialog) {
		System.out.println("setDialog");
		closeDialog();
		pdialog = dialog;
	}

	/**
	 * The no-argument Handler constructor binds to the Looper of the thread that loads Tools, so
	 * that thread needs a Looper (normally the main thread) or the constructor throws.
	 */
	private static Handler handler = new MyHandler();

	/**
	 * 打Toast的方法
	 * 
	 * @param con
	 *            上下文对象
	 * @param str
	 *            Toast内容
	 */
	protected static void MyToast(Context con, String str) {
		// A null context or text is only logged, so no message is posted that would fail inside
		// the handler.
		if (con == null) {
			System.out.println("activity对象为null");
		} else if (str == null) {
			System.out.println("str 为null");
		} else {
			Object[] obj = { con, str };
			handler.sendMessage(handler.obtainMessage(MESSAGE_TOAST, obj));
		}
	}

	/**
	 * 弹出对话框
	 * 
	 * @param con
	 *            上下文对象
	 * @param title
	 *            对话框名字
	 * @param text
	 *            对话框内容
	 * @param button1Text
	 *            左侧按钮字符串
	 * @param button2Text
	 *            右侧按钮字符串
	 * @param button1OnClickListener
	 *            左侧按钮的点击监听
	 * @param button2OnClickListener
	 *            右侧按钮的点击监听
	 */
	protected static void MyDialog(Context con, String title, String text,
			String button1Text, String button2Text,
			DialogInterface.OnClickListener button1OnClickListener,
			DialogInterface.OnClickListener button2OnClickListener) {
		// Each listener follows its button text, so the handler reads indexes 3 and 4 for the
		// positive button and 5 and 6 for the negative; keep this order in step with
		// handleMessage.
		Object[] obj = { con, title, text, button1Text, button1OnClickListener,
				button2Text, button2OnClickListener };
		handler.sendMessage(handler.obtainMessage(MESSAGE_DIALOG_HAVE_TWO_BUTTON, obj));

	}

	/**
	 * 弹出对话框
	 * 
	 * @param con
	 *            上下文对象
	 * @param title
	 *            对话框名字
	 * @param text
	 *            对话框内容
	 * @param button1Text
	 *            按钮字符串
	 * @param button1OnClickListener
	 *            按钮的点击监听
	 * 
	 */
	protected static void MyDialog(Context con, String title, String text,
			String button1Text, DialogInterface.OnClickListener button1OnClickListener) {
		Object[] obj = { con, title, text, button1Text, button1OnClickListener };
		handler.sendMessage(handler.obtainMessage(MESSAGE_DIALOG_HAVE_ONE_BUTTON, obj));

	}

	/**
	 * 弹出对话框
	 * 
	 * @param con
	 *            上下文对象
	 * @param title
	 *            对话框名字
	 * @param text
	 *            对话框内容
	 * 
	 */
	protected static void MyDialog(Context con, String title, String text) {

		// The handler adds a fixed OK button that just cancels the dialog.
		Object[] obj = { con, title, text };
		handler.sendMessage(handler.obtainMessage(
				Tools.MESSAGE_DIALOG_HAVE_ONE_BUTTON_NOT_DO, obj));

	}

	/**
	 * 弹出带进度条的对话框
	 * 
	 * @param con
	 *            上下文对象
	 * @param title
	 *            对话框名字
	 * @param text
	 *            对话框内容
	 * @param button1Text
	 *            按钮字符串
	 * @param button1OnClickListener
	 *            按钮的点击监听
	 * 
	 */
	protected static void MyDialogHaveProgreessBar(Context con, String title,
			String text, String button1Text,
			DialogInterface.OnClickListener button1OnClickListener) {
		// Shown as a spinner the back key cannot dismiss; it stays until MyDialogClose runs or
		// another progress dialog replaces it.
		Object[] obj = { con, title, text, button1Text, button1OnClickListener };
		handler.sendMessage(handler.obtainMessage(
				Tools.MESSAGE_DIALOG_HAVE_ONE_BUTTON_AND_PROGREESS_BAR, obj));
	}

	/**
	 * 弹出带进度条的对话框
	 * 
	 * @param con
	 *            上下文对象
	 * @param title
	 *            对话框名字
	 * @param text
	 *            对话框内容
	 * 
	 */
	protected static void MyDialogHaveProgreessBar(Context con, String title,
			String text) {
		Object[] obj = { con, title, text };
		handler.sendMessage(handler.obtainMessage(
				Tools.MESSAGE_DIALOG_HAVE_PROGREESS_BAR, obj));
	}

	/**
	 * 关闭对话框
	 */
	protected static void MyDialogClose() {
		// No array is attached; the close case never reads msg.obj.
		handler.sendMessage(handler.obtainMessage(Tools.MESSAGE_DIALOG_CLOSE));
	}

	/**
	 * 获取保存记录的文件输出流
	 */
	protected static DataOutputStream getDataOutputStream(Context con,
			String path) {
		try {
			System.out.println("getDataOutputStream con= " + con);
			// MODE_PRIVATE creates the file or truncates an existing one. A null context makes
			// this throw NullPointerException, which this catch does not handle. Written bytes
			// stay in the BufferedOutputStream until flush or close.
			FileOutputStream fos = con.openFileOutput(path,
					Context.MODE_PRIVATE);
			if (fos == null) {
				return null;
			}
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			DataOutputStream dos = new DataOutputStream(bos);
			return dos;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 获取保存记录的文件输入流
	 */
	protected static DataInputStream getDataInputStream(Context con, String path) {

		try {
			// Any failure, including a file that does not exist yet, yields null, which
			// loadAtLoction treats as no data.
			FileInputStream fis = con.openFileInput(path);
			if (fis == null) {
				return null;
			}
			BufferedInputStream bis = new BufferedInputStream(fis);
			DataInputStream dos = new DataInputStream(bis);
			return dos;
		} catch (Exception e) {
			System.out.println("没有记录");
			return null;
		}
	}

	/**
	 * 把字节数组包装成数据输入流
	 */
	protected static DataInputStream getDataInputStream(byte[] b) {
		// In-memory counterpart of the file reader, with the same buffered Data wrapping.
		ByteArrayInputStream bais = new ByteArrayInputStream(b);
		BufferedInputStream bis = new BufferedInputStream(bais);
		DataInputStream dos = new DataInputStream(bis);
		return dos;
	}

	protected static DataOutputStream getDataOutputStream(
			ByteArrayOutputStream baos) {
		BufferedOutputStream bos = new BufferedOutputStream(baos);
		DataOutputStream dos = new DataOutputStream(bos);
		return dos;
	}

	protected static void closeDataInputStream(DataInputStream dis) {
		if (dis != null) {
			try {
				dis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	protected static void closeDataOutputStream(DataOutputStream dos) {
		if (dos != null) {
			try {
				dos.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Close runs even if flush failed, since each step has its own try.
			try {
				dos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	static class MyHandler extends Handler {
		private MyHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			Toast toast;
			int what = msg.what;// 消息类型
			// For MESSAGE_DIALOG_CLOSE obj is null, so o is null; that case never indexes it.
			Object[] o = (Object[]) msg.obj;// 消息内容

			ProgressDialog dialog;
			switch (what) {
			case MESSAGE_TOAST:
				toast = Toast.makeText((Context) o[0], (String) o[1],
						Toast.LENGTH_SHORT);
				toast.show();
				break;
			case MESSAGE_DIALOG_HAVE_TWO_BUTTON:
				new AlertDialog.Builder((Context) o[0])
						.setTitle((String) o[1])
						.setMessage((String) o[2])
						.setPositiveButton((String) o[3],
								(DialogInterface.OnClickListener) o[4])
						.setNegativeButton((String) o[5],
								(DialogInterface.OnClickListener) o[6]).create().show();
				break;
			case MESSAGE_DIALOG_HAVE_ONE_BUTTON_NOT_DO:
				new AlertDialog.Builder((Context) o[0])
						.setTitle((String) o[1])
						.setMessage((String) o[2])
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						}).create().show();
				break;
			case MESSAGE_DIALOG_HAVE_ONE_BUTTON:
				new AlertDialog.Builder((Context) o[0])
						.setTitle((String) o[1])
						.setMessage((String) o[2])
						.setPositiveButton((String) o[3],
								(DialogInterface.OnClickListener) o[4]).create().show();
				break;
			case MESSAGE_DIALOG_HAVE_ONE_BUTTON_AND_PROGREESS_BAR:
				dialog = new ProgressDialog((Context) o[0]);
				dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				dialog.setTitle((String) o[1]);
				dialog.setMessage((String) o[2]);
				dialog.setIndeterminate(false);
				dialog.setCancelable(false);
				dialog.setButton((String) o[3], (DialogInterface.OnClickListener) o[4]);
				System.out.println("dialog.show()");
				dialog.show();
				// Recorded only after show, so closeDialog cancels the previous dialog, not this
				// one.
				setDialog(dialog);
				break;
			case MESSAGE_DIALOG_HAVE_PROGREESS_BAR:
				dialog = new ProgressDialog((Context) o[0]);
				dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				dialog.setTitle((String) o[1]);
				dialog.setMessage((String) o[2]);
				dialog.setIndeterminate(false);
				dialog.setCancelable(false);
				System.out.println("dialog.show()");
				dialog.show();
				setDialog(dialog);
				break;
			case MESSAGE_DIALOG_CLOSE:
				closeDialog();
				break;
			}
		}
	}

}
