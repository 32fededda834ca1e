/*
 * Builds and configures GridFTP client connections for transfers described by a GridFTPDelegate,
 * and wraps common session commands. getInitializedClientPair opens and authenticates a source and
 * a target client with the delegate's proxy, then settles transfer mode, data channel
 * authentication, type, parallelism and size checking so both sides agree, writing fallbacks back
 * to the delegate. getInitializedClient does the same for one endpoint through initializeClient.
 * setServerMode is then called to set up the data channel (passive/active, striped or not) before
 * a transfer. Library exceptions are wrapped in NCSAException, while the feature probes swallow
 * errors and report false.
 */
package ncsa.uri.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URI;

import ncsa.common.NCSAException;
import ncsa.common.util.StringUtils;
import ncsa.uri.types.GridFTPDelegate;

import org.globus.ftp.DataChannelAuthentication;
import org.globus.ftp.DataSink;
import org.globus.ftp.DataSinkStream;
import org.globus.ftp.DataSource;
import org.globus.ftp.DataSourceStream;
import org.globus.ftp.FeatureList;
import org.globus.ftp.FileRandomIO;
import org.globus.ftp.GridFTPClient;
import org.globus.ftp.RetrieveOptions;
import org.globus.ftp.exception.ClientException;
import org.globus.ftp.exception.ServerException;
import org.globus.ftp.vanilla.Reply;
import org.ietf.jgss.GSSCredential;

public class GridFTPUtils {

	private GridFTPUtils() {
		// yes we are a utils class with a private constructor !
	}

	/**
	 * Returns {source, target}. Each setting is applied to the source first, and the target is
	 * given the source's result. If the target has to fall back, the source is set again to the
	 * target's value so both match. Example: mode 3 is requested, the source advertises ERET and
	 * ESTO but the target does not. The source gets 3, the target falls back to 1, and the source
	 * is re-set to 1.
	 */
	public static GridFTPClient[] getInitializedClientPair(GridFTPDelegate gfd)
			throws NCSAException {
		GridFTPClient[] clients = new GridFTPClient[2];
		// The source is created outside the try, so nothing is left to close if it fails. If
		// target creation fails, clients[1] is still null and closeClient ignores it.
		clients[0] = setClientEndpoint(gfd.getSourceHost(), gfd.getSourcePort());
		try {
			clients[1] = setClientEndpoint(gfd.getTargetHost(), gfd.getTargetPort());

			// The delegate's proxy is prepared once, before either client authenticates with it,
			// and both clients share the same credential.
			gfd.setProxy();
			authenticateClient(clients[0], gfd.getProxy());
			authenticateClient(clients[1], gfd.getProxy());
		} catch (NCSAException e) {
			closeQuietly(clients[0]);
			closeQuietly(clients[1]);
			throw e;
		}

		/* * * * * * Transfer mode * * * * * */
		int transferMode0 = setClientTransferMode(clients[0], gfd
				.getTransferMode(), gfd.getStriping(),
				gfd.getParallelism(), gfd.getPairedOperation());

		// Passing transferMode0 rather than the requested mode means the target can only keep the
		// source's mode or fall back from it.
		int transferMode1 = setClientTransferMode(clients[1],
				transferMode0, gfd.getStriping(),
				gfd.getParallelism(), gfd.getPairedOperation());

		if (transferMode0 != transferMode1) {
			setClientTransferMode(clients[0],
					transferMode1, gfd.getStriping(),
					gfd.getParallelism(), gfd.getPairedOperation());
		}
		// transferMode1 is the mode both clients now use, because the source was re-set to it
		// whenever the two differed.
		gfd.resetTransferMode(transferMode1);

		/* * * * * * DCAU * * * * * */
		DataChannelAuthentication dcau0 = setClientDCAU(clients[0], gfd
				.getDataChannelAuthentication(), gfd.getProtection(), gfd
				.getProtectionBufferSize());
		DataChannelAuthentication dcau1 = setClientDCAU(clients[1], gfd
				.getDataChannelAuthentication(), gfd.getProtection(), gfd
				.getProtectionBufferSize());

		// A server without the DCAU feature yields NONE. If the target ends up with a different
		// value than the source, the source is set again to the target's value.
		if (!dcau0.equals(dcau1)) {
			dcau0 = setClientDCAU(clients[0], dcau1, gfd.getProtection(), gfd
					.getProtectionBufferSize());
		}

		/* * * * * * type * * * * * */
		int type0 = setClientTransferType(clients[0], gfd.getTransferType(),
				transferMode1);
		// When the mode is 3, both calls force type 1, so here the type only differs if one server
		// rejects the requested type.
		int type1 = setClientTransferType(clients[1], type0, transferMode1);
		if (type0 != type1) {
			type0 = setClientTransferType(clients[0], type1, transferMode1);
		}

		/* * * * * * parallelism * * * * * */
		if (gfd.getParallelism() > 1 && supportsSP(clients[0])
				&& supportsSP(clients[1])) {
			setClientParallelism(clients[0], gfd.getParallelism());
			setClientParallelism(clients[1], gfd.getParallelism());
		}

		/* * * * * * check size * * * * * */
		if (gfd.getCheckSize() && (!supportsSZ(clients[0])
				|| !supportsSZ(clients[1]))) {
			gfd.setCheckSize(false);
		}
		return clients;
	}

	/**
	 * isSess set to true selects the delegate's source host and port, and false selects the
	 * target's. A failure after connecting closes the client before rethrowing.
	 */
	public static GridFTPClient getInitializedClient(GridFTPDelegate gfd,
			boolean isSess) throws NCSAException {
		GridFTPClient client = null;
		String host = null;
		int port = -1;
		if (isSess) {
			host = gfd.getSourceHost();
			port = gfd.getSourcePort();
		} else {
			host = gfd.getTargetHost();
			port = gfd.getTargetPort();
		}
		client = setClientEndpoint(host, port);
		try {
			gfd.setProxy();
			authenticateClient(client, gfd.getProxy());
			initializeClient(client, gfd);
		} catch (NCSAException e) {
			closeQuietly(client);
			throw e;
		}
		return client;
	}

	/**
	 * Single-client version of the pair negotiation, with nothing to reconcile. Passing -1 as
	 * pairedOperation means the EBLOCK GET SIZE check in setClientTransferMode is never triggered
	 * here.
	 */
	public static void initializeClient(GridFTPClient client,
			GridFTPDelegate gfd) throws NCSAException {
		int transferMode = setClientTransferMode(client, gfd.getTransferMode(),
				gfd.getStriping(), gfd.getParallelism(), -1);

		gfd.resetTransferMode(transferMode);

		setClientDCAU(client, gfd.getDataChannelAuthentication(), gfd
				.getProtection(), gfd.getProtectionBufferSize());

		setClientTransferType(client, gfd.getTransferType(), transferMode);

		if (gfd.getParallelism() > 1 && supportsSP(client)) {
			setClientParallelism(client, gfd.getParallelism());
		}

		if (gfd.getCheckSize() && !supportsSZ(client)) {
			gfd.setCheckSize(false);
		}
	}

	public static void setServerMode(GridFTPClient source,
			GridFTPClient target, GridFTPDelegate gfd) throws NCSAException {
		// When an earlier extended block transfer left the data connection cached, sending
		// passive/active again is skipped.
		if (gfd.getCachedDataConnection()) {
			return;
		}
		Exception cause = null;
		boolean striping = gfd.getStriping();
		// 10232: only source, 10233: only target, 10234: both
		int type = -1;
		if (target == null) {
			type = 10232;
		} else if (source == null) {
			type = 10233;
		} else {
			type = 10234;
		}

		// Buffer sizes are sent before the passive/active commands.
		setTCPBufferSize(new GridFTPClient[] {source, target}, gfd);

		try {
			// The striped commands are used only when striping is on and every non-null client
			// advertises ERET, ESTO and PARALLEL. Otherwise the plain commands are used.
			if (!striping || source != null && !supportsSP(source)
					|| target != null && !supportsSP(target)) {

				switch (type) {
				case 10232:
					// With only a source, the local side listens and the remote source is made
					// active so that it connects to it.
					source.setLocalPassive();
					source.setActive();
					break;
				case 10233:
					target.setPassive();
					target.setLocalActive();
					break;
				case 10234:
					// setPassive returns the target's listening address, which the source is told
					// to connect to.
					source.setActive(target.setPassive());
					break;
				}
			} else {
				switch (type) {
				case 10232:
					source.setStripedActive(source.setLocalStripedPassive());
					break;
				case 10233:
					target.setStripedPassive();
					target.setLocalStripedActive();
					break;
				case 10234:
					source.setStripedActive(target.setStripedPassive());
					break;
				}
			}
		} catch (ClientException e) {
			cause = e;
		} catch (ServerException e) {
			cause = e;
		} catch (java.io.IOException e) {
			cause = e;
		}
		if (cause != null) {
			throw new NCSAException("could not set local server mode:"
					+ cause.toString(), cause);
		}
		// extended block mode keeps the data connection open
		if (gfd.getTransferMode() == 3) {
			gfd.setCachedDataConnection(true);
		}
	}

	/**
	 * A value of -1 for either buffer size leaves it unset. A two-element array configures each
	 * non-null entry. For other array lengths, only the first non-null of the first two entries is
	 * configured.
	 */
	public static void setTCPBufferSize(GridFTPClient[] clients,
			GridFTPDelegate gfd) throws NCSAException {
		Exception cause = null;

		int tcpBuffer = gfd.getTcpBufferSize();
		int ltcpBuffer = gfd.getLocalTCPBufferSize();

		try {
			if (clients.length == 2) {
				if (clients[0] != null) {
					if (tcpBuffer != -1) {
						clients[0].setTCPBufferSize(tcpBuffer);
					}
					if (ltcpBuffer != -1) {
						clients[0].setLocalTCPBufferSize(ltcpBuffer);
					}
				}
				if (clients[1] != null) {
					if (tcpBuffer != -1) {
						clients[1].setTCPBufferSize(tcpBuffer);
					}
					if (ltcpBuffer != -1) {
						clients[1].setLocalTCPBufferSize(ltcpBuffer);
					}
				}
			} else {
				GridFTPClient client = clients[0] != null ? clients[0]
						: clients[1];
				if (client != null) {
					if (tcpBuffer != -1) {
						client.setTCPBufferSize(tcpBuffer);
					}
					if (ltcpBuffer != -1) {
						client.setLocalTCPBufferSize(ltcpBuffer);
					}
				}
			}
		} catch (ClientException e) {
			cause = e;
		} catch (ServerException e) {
			cause = e;
		} catch (java.io.IOException e) {
			cause = e;
		}
		if (cause != null) {
			throw new NCSAException("could not set local server mode:"
					+ cause.toString(), cause);
		}
	}

	/**
	 * A null client is ignored, so this can be called on a partly built pair.
	 */
	public static void closeClient(GridFTPClient client) throws NCSAException {
		if (client == null) {
			return;
		}
		Exception cause = null;
		try {
			client.close(true);
		} catch (ServerException e) {
			cause = e;
		} catch (IOException e) {
			cause = e;
		}
		if (cause != null) {
			throw new NCSAException("error closing client: "
					+ cause.toString(), cause);
		}
	}

	/**
	 * Used during cleanup so that a failure while closing does not hide the exception that caused
	 * the cleanup.
	 */
	private static void closeQuietly(GridFTPClient client) {
		try {
			closeClient(client);
		} catch (NCSAException e) {
		}
	}

	public static DataSink getSink(String localFile, int type)
			throws NCSAException {
		Exception cause = null;
		DataSink sink = null;
		// In mode 3 the file is opened "rw" for random access, so blocks can be written at their
		// offsets and an existing file is not truncated. Other modes use a FileOutputStream, which
		// truncates the file.
		if (type == 3) {
			try {
				sink = new FileRandomIO(new RandomAccessFile(localFile, "rw"));
			} catch (FileNotFoundException e) {
				cause = e;
			}
		} else {
			try {
				sink = new DataSinkStream(new FileOutputStream(localFile));
			} catch (IOException e) {
				cause = e;
			}
		}
		if (cause != null) {
			throw new NCSAException("getSink: bad file path: " + localFile
					+ ": " + cause.toString(), cause);
		}
		return sink;
	}

	public static DataSource getSource(String localFile, int type)
			throws NCSAException {
		Exception cause = null;
		DataSource source = null;
		// Mode 3 reads through a read-only RandomAccessFile. In both branches the file must
		// already exist.
		if (type == 3) {
			try {
				source = new FileRandomIO(new RandomAccessFile(localFile, "r"));
			} catch (FileNotFoundException e) {
				cause = e;
			}
		} else {
			try {
				source = new DataSourceStream(new FileInputStream(localFile));
			} catch (Exception e) {
				cause = e;
			}
		}
		if (cause != null) {
			throw new NCSAException("getSource: bad file path: " + localFile,
					cause);
		}
		return source;
	}

	/*
	 * Session utility functions
	 */
	public static boolean exists(String filePath, GridFTPClient client) {
		if (filePath == null) {
			return false;
		}
		boolean exists = false;
		try {
			exists = client.exists(filePath);
		} catch (ServerException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
		return exists;
	}

	public static boolean isDirectory(String dirPath, GridFTPClient client) throws NCSAException {
		if (dirPath == null) {
			return false;
		}
		// Saving the current directory first lets the probe change into dirPath and then restore
		// the session's working directory. An error matching "directory" under
		// StringUtils.checkException means the path is not a directory, and any other error is
		// wrapped.
		try {
			String currentDir = client.getCurrentDir();
			client.changeDir(dirPath);
			client.changeDir(currentDir);
		} catch (IOException e) {
			if (StringUtils.checkException(e, "directory")) {
				return false;
			} else {
				throw new NCSAException("isDirectory", e);
			}
		} catch (ServerException e) {
			if (StringUtils.checkException(e, "directory")) {
				return false;
			} else {
				throw new NCSAException("isDirectory", e);
			}
		}
		return true;
	}

	public static void changeDir(String dirPath, GridFTPClient client)
			throws NCSAException {
		try {
			// The comparison is an exact string match, so a different spelling of the current
			// directory still sends a change-directory command.
			if (client.getCurrentDir().equals(dirPath)) {
				return;
			}
			client.changeDir(dirPath);
		} catch (ServerException e) {
			throw new NCSAException("changeDir", e);
		} catch (IOException e) {
			throw new NCSAException("changeDir", e);
		}
	}

	/**
	 * Recursion creates the missing ancestors top-down before dir itself and stops at a null URI.
	 * Because exists reports errors as false, a failed check leads to a makeDir attempt whose
	 * error is then thrown.
	 */
	public static void makeDir(URI dir, GridFTPClient client) throws NCSAException {
		Exception cause = null;
		if (dir == null) {
			return;
		}
		String dirpath = PathUtils.getNormalizedPath(dir);

		if (!exists(dirpath, client)) {
			makeDir(PathUtils.getParent(dir), client);
			try {
				client.makeDir(dirpath);
			} catch (ServerException e) {
				cause = e;
			} catch (IOException e) {
				cause = e;
			}
			if (cause != null) {
				throw new NCSAException("makeDir failed for " + dir, cause);
			}
		}
	}

	/**
	 * Sends a raw command and returns the server's reply. Every Throwable, including Errors, is
	 * wrapped in NCSAException.
	 */
	public static Reply quote(String quote, GridFTPClient client) throws NCSAException {
		try {
			return client.quote(quote);
		} catch (ServerException e) {
			throw new NCSAException("quote", e);
		} catch (IOException e) {
			throw new NCSAException("quote", e);
		} catch (Throwable e) {
			throw new NCSAException("quote", e);
		}
	}

	public static long getSize(String file, GridFTPClient client) throws NCSAException {
		long size = -1;
		Exception cause = null;
		try {
			// A null client means a local file. File.length returns 0 for a missing local file
			// rather than throwing.
			if (client == null) {
				File f = new File(file);
				size = f.length();
			} else {
				size = client.getSize(file);
			}
		} catch (ServerException e) {
			cause = e;
		} catch (IOException e) {
			cause = e;
		}
		if (cause != null) {
			throw new NCSAException("could not get size: " + cause.toString(),
					cause);
		}
		return size;
	}

	/*
	 * utility functions for setting up the client pair
	 */

	private static GridFTPClient setClientEndpoint(String host, int port)
			throws NCSAException {
		GridFTPClient client = null;
		// A port of zero or below is replaced by 2811, so a delegate with no port connects there.
		// A null host is rejected.
		if (port <= 0) {
			port = 2811;
		}
		if (host == null || port < 0) {
			throw new NCSAException("bad host/port: " + host + ": " + port);
		}
		try {
			client = new GridFTPClient(host, port);
		} catch (ServerException e) {
			throw new NCSAException("could not set client endpoint", e);
		} catch (IOException e) {
			throw new NCSAException("could not set client endpoint", e);
		}
		return client;
	}

	/**
	 * Authenticates the control connection with the given credential and wraps any failure.
	 */
	private static void authenticateClient(GridFTPClient client,
			GSSCredential proxy) throws NCSAException {
		try {
			client.authenticate(proxy);
		} catch (ServerException e) {
			throw new NCSAException("could not authenticate client", e);
		} catch (IOException e) {
			throw new NCSAException("could not authenticate client", e);
		}
	}

	/**
	 * Returns the mode actually set. Mode 3 falls back to 1 on servers lacking ERET/ESTO, and any
	 * mode other than 3 then rejects striping or parallelism above 1. Example: requesting 3 with
	 * parallelism 4 on such a server throws. In mode 3 with pairedOperation 10232, the server must
	 * also advertise SIZE.
	 */
	private static int setClientTransferMode(GridFTPClient client,
			int transferMode, boolean striping, int parallelism,
			int pairedOperation) throws NCSAException {
		// fall back from extended block mode (3) to mode 1
		if (transferMode == 3 && !supportsE(client)) {
			transferMode = 1;
		}
		if (transferMode != 3
				&& (striping || parallelism > 1)) {
			throw new NCSAException(
					"cannot use parallelism or striping with server "
							+ " which does not support EBLOCK mode");
		}

		if (transferMode == 3
				&& pairedOperation == 10232
				&& !supportsSZ(client)) {
			throw new NCSAException(
					"cannot use EBLOCK GET with server "
							+ " which does not support SIZE");
		}

		try {
			client.setMode(transferMode);

		} catch (ServerException e) {
			throw new NCSAException("could not set client transfer mode", e);
		} catch (IOException e) {
			throw new NCSAException("could not set client transfer mode", e);
		}
		return transferMode;
	}

	private static DataChannelAuthentication setClientDCAU(
			GridFTPClient client, DataChannelAuthentication dcau,
			int protection, int protectionBufferSize) throws NCSAException {
		// Without DCAU support, only the local side is told to skip data channel authentication,
		// and no command is sent to the server.
		if (!supportsDCAU(client)) {
			client.setLocalNoDataChannelAuthentication();
			return DataChannelAuthentication.NONE;
		}
		try {
			client.setDataChannelAuthentication(dcau);
		} catch (ServerException e) {
			throw new NCSAException("could not set client DCAU", e);
		} catch (IOException e) {
			throw new NCSAException("could not set client DCAU", e);
		}
		// With NONE, protection settings are not sent. A protection of -1 also skips them, and
		// otherwise the buffer size is set before the protection level.
		if (dcau == DataChannelAuthentication.NONE) {
			return dcau;
		}
		try {
			if (protection != -1) {
				client.setProtectionBufferSize(protectionBufferSize);
				client.setDataChannelProtection(protection);
			}
		} catch (ServerException e) {
			throw new NCSAException("could not set protection", e);
		} catch (IOException e) {
			throw new NCSAException("could not set protection", e);
		}

		return dcau;
	}

	private static int setClientTransferType(GridFTPClient client, int type,
			int transferMode) throws NCSAException {
		// extended block mode (3) requires type 1
		if (type != 1
				&& transferMode == 3) {
			type = 1;
		}
		try {
			// Returns the type actually set so that the pair code can compare both sides.
			client.setType(type);
		} catch (ServerException e) {
			throw new NCSAException("could not set client transfer type", e);
		} catch (IOException e) {
			throw new NCSAException("could not set client transfer type", e);
		}
		return type;
	}

	private static void setClientParallelism(GridFTPClient client,
			int parallelism) throws NCSAException {
		try {
			// Callers check supportsSP first, so RetrieveOptions is only sent to servers that
			// advertise PARALLEL.
			client.setOptions(new RetrieveOptions(parallelism));
		} catch (ServerException e) {
			throw new NCSAException("could not set client parallelism", e);
		} catch (IOException e) {
			throw new NCSAException("could not set client parallelism", e);
		}
	}

	/**
	 * returns true if client can perform SIZE operation
	 */
	private static boolean supportsSZ(GridFTPClient client) {
		if (client == null) {
			return false;
		}
		boolean supports = false;
		FeatureList features = null;
		try {
			// Every supports* probe asks for the feature list, and a failed query counts as the
			// feature being absent.
			features = client.getFeatureList();
			supports = features.contains("SIZE");
		} catch (IOException e) {
		} catch (ServerException e) {
		}
		return supports;
	}

	/**
	 * returns true if client can perform ERET and ESTO operations
	 */
	private static boolean supportsE(GridFTPClient client) {
		if (client == null) {
			return false;
		}
		boolean supports = false;
		FeatureList features = null;
		try {
			features = client.getFeatureList();
			// ERET and ESTO must both be present. This is the same test supportsSP makes, minus
			// PARALLEL.
			supports = features.contains("ERET") && features.contains("ESTO");
		} catch (IOException e) {
		} catch (ServerException e) {
		}
		return supports;
	}

	/**
	 * returns true if client supports data channel authentication
	 */
	private static boolean supportsDCAU(GridFTPClient client) {
		if (client == null) {
			return false;
		}
		boolean supports = false;
		FeatureList features = null;
		try {
			features = client.getFeatureList();
			supports = features.contains("DCAU");
		} catch (IOException e) {
		} catch (ServerException e) {
		}
		return supports;
	}

	/**
	 * returns true if client can perform ERET and ESTO operations and
	 * supports PARALLEL
	 */
	private static boolean supportsSP(GridFTPClient client) {
		if (client == null) {
			return false;
		}
		boolean supports = false;
		FeatureList features = null;
		try {
			features = client.getFeatureList();
			// All three features are required, so this implies supportsE for the same client.
			supports = features.contains("ERET") && features.contains("ESTO")
					&& features.contains("PARALLEL");
		} catch (IOException e) {
		} catch (ServerException e) {
		}
		return supports;
	}

}
