/*
 * Performs one HTTP request as an AsyncTask. doInBackground hands the parameters to sendRequest,
 * which builds an HttpRequester, sends the body and wraps the outcome in a Packet. onPostExecute
 * passes that Packet to handleResult, which calls the matching ProtocolCallback method on the main
 * thread. The requester field links the two threads, so a cancel can abort a request already in
 * flight.
 */
package com.alsaza.tanwan.protocol;

import android.content.Context;
import android.os.AsyncTask;

import com.alsaza.tanwan.event.HttpRequester;
import com.alsaza.tanwan.event.Packet;
import com.alsaza.tanwan.utils.Logger;

import java.util.HashMap;

/**
 * 协议异步任务
 * 
 * 参数: url, 请求体 (String 或 byte[]), 类型, 请求头 (HashMap)
 */
public class ProtocolTask extends AsyncTask {
	
	/**
	 * Null until sendRequest runs; handleResult treats null as not aborted.
	 */
	HttpRequester requester;
	ProtocolCallback callback;
	/**
	 * Handed unchanged to each request call; 0 unless set before execute.
	 */
	public int timeout;
	private Context context;
	
	public ProtocolTask(Context ctx) {
		context = ctx;
	}

	// result types: 4 ok, 5 failed, 7 and 10 no network
	protected Packet sendRequest(Object ... params){
		Logger.logWithTag("ProtocolTask", "doInBackground", "start");
		
		//get task parameters
		String url = (String) params[0];
		byte[] data = null;
		String stringData = null;
		String type = null;
		HashMap<String, String> headers = null;
		
		if(params[1] != null)
		{
			try
			{
				// A String body is later encoded as UTF-8; any other object is cast to byte[], and
				// a failed cast leaves both null, so the request goes out without a body.
				if(params[1] instanceof String)
				{
					stringData = (String)params[1];
				}
				else
				{
					data = (byte[]) params[1];
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		type = (String) params[2];
		headers = (HashMap<String, String>) params[3];
		
		//without a URL the request fails
		if(url == null){
			return new Packet(5, null);
		}
		
		//create the http requester
		requester = new HttpRequester(context);
		
		byte[] strBytes = null;
		if(stringData != null)
		{
			try
			{
				Logger.logWithTag("ProtocolTask", "doInBackground", "compress content");
				strBytes = stringData.getBytes("UTF-8");
				
			}
			catch (Exception e)
			{
				Logger.logWithTag("ProtocolTask", "doInBackground", "compress error");
				e.printStackTrace();
			}
		}
		
		// send the request
		Packet packet;
		// Encoded string bytes win over raw bytes; with neither, the overload without a body is
		// used.
		if(strBytes != null)
		{
			packet = requester.request(url, strBytes, headers, timeout);
		}
		else if(data != null)
		{
			packet = requester.request(url, data, headers, timeout);
		}
		else
		{
			packet = requester.request(url, headers, timeout);
		}

		byte[] responseData = null;
		// Starts at 5 so a null packet reports failure.
		int responseType = 5;
		
		// take out the response type and data if there is a response
		if(packet != null){
			responseType = packet.getType();
			responseData = packet.getData();
		}
		
		//an ok response must carry data
		if(responseType == 4)
		{
			// Turns an empty success into type 5, so onSuccess always gets at least one byte.
			if(responseData == null || responseData.length == 0)
			{
				return new Packet(5, null);
			}
		}
		
		return new Packet(responseType, responseData);
	}

	public void setCallback(ProtocolCallback callback){
		this.callback = callback;
	}
	
	protected void handleResult(Packet result){
		Logger.logWithTag("ProtocolTask", "onPostExecute", "states:" + result + "  ,result state = " + result.getData());
		
		try {
			// A missing callback or an aborted request drops the result; exceptions thrown by a
			// callback are printed and swallowed.
			if(callback != null && (requester == null || !requester.isAborted())){
				switch(result.getType()){
				case 4:
					callback.onSuccess(result.getData());	
					break;	
				case 5:
					callback.onError();
					break;
				case 7:
					callback.onNoNetworking();
					break;
				case 10:
					callback.onNoNetworking();
					break;
				default:
					break;					
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		super.onPostExecute(result);
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		return sendRequest(params);
	}
	
	@Override
	public void onCancelled() {
		Logger.logWithTag("ProtocolTask", "onCancelled", "protocol task cancel");
		// Aborts a request already in flight before cancelling this task.
		if(requester != null){
			requester.cancel();
		}
		this.cancel(true);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		handleResult((Packet) result);
	}
}
