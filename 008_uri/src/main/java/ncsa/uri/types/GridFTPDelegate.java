package ncsa.uri.types;

import ncsa.common.NCSAException;
import ncsa.common.util.SecurityUtils;

import org.globus.ftp.DataChannelAuthentication;
import org.ietf.jgss.GSSCredential;

/**
 * Container class for GridFTP related settings.
 * <br />
 *
 */
public class GridFTPDelegate
{
  private DataChannelAuthentication dataChannelAuthentication;
  
  private GSSCredential proxy;
  
  private boolean cachedDC,
                  striping,
                  checkSize;
  
  private int sourcePort,
              targetPort,
              transferType,
              transferMode,
              protection,
              parallelism,
              protectionBufferSize,
              tcpBufferSize,
              localTCPBufferSize;
  
  private String sourceScheme,
                 sourceHost,
                 targetScheme,
                 targetHost,
                 proxyLocation;
  
  /**
   * Defaults
   * 
   */
  public GridFTPDelegate() 
  {
    transferType = 1;     //binary
    transferMode = 3;     //extended block
    protection = -1;   //not used
    dataChannelAuthentication = DataChannelAuthentication.NONE;
    
    //host:port
    sourceScheme = null;
    sourceHost = null;
    targetScheme = null;
    targetHost = null;
    sourcePort = -1;
    targetPort = -1;
    
    parallelism = 1;
    protectionBufferSize = 16384;
    tcpBufferSize = -1;
    localTCPBufferSize = -1;
    
    cachedDC = false;
    striping = false;
    checkSize = false;
    
    proxy = null;
    proxyLocation = null;
  }

  /**
   * Copy constructor
   * @param other
   */
  public GridFTPDelegate(GridFTPDelegate other)
  {
    transferType = other.transferType;
    transferMode = other.transferMode;
    protection = other.protection;
    dataChannelAuthentication = other.dataChannelAuthentication;
    
    //host:port
    sourceScheme = other.sourceScheme;
    sourceHost = other.sourceHost;
    targetScheme = other.targetScheme;
    targetHost = other.targetHost;
    sourcePort = other.sourcePort;
    targetPort = other.targetPort;
    
    parallelism = other.parallelism;
    protectionBufferSize = other.protectionBufferSize;
    tcpBufferSize = other.tcpBufferSize;
    localTCPBufferSize = other.localTCPBufferSize;
    
    cachedDC = other.cachedDC;
    striping = other.striping;
    checkSize = other.checkSize;
    
    proxy = other.proxy;
    proxyLocation = other.proxyLocation;
  }
  
  /**
   * Set the source scheme name
   * @param name
   */
  public void setSourceScheme(String name)  { sourceScheme = name; }
  
  /**
   * Set the source host name
   * @param name
   */
  public void setSourceHost(String name)  { sourceHost = name; }

  /**
   * Set the source port
   * @param num
   */
  public void setSourcePort(int num)  { sourcePort = num; }
  
  /**
   * Set the target scheme name
   * @param name
   */
  public void setTargetScheme(String name)  { targetScheme = name; }

  /**
   * Set the target host name
   * @param name
   */
  public void setTargetHost(String name)  { targetHost = name; }

  /**
   * Set the destination port
   * @param num
   */
  public void setTargetPort(int num)  { targetPort = num; }

  /**
   * Proxy location
   * 
   * @param val
   */
  public void setProxyLocation(String val)
  {
    proxyLocation = val;
  }
  
  /**
   * Set the type of the transfer
   * @param strVal
   */
  public void setTransferType(String strVal)
    throws NCSAException    
  {
    if(strVal.equalsIgnoreCase("ascii") || strVal.equalsIgnoreCase("a"))
      transferType = 2;
    
    else if(strVal.equalsIgnoreCase("image") || strVal.equalsIgnoreCase("i"))
      transferType = 1;
    
    else if(strVal.equalsIgnoreCase("ebcdic") || strVal.equalsIgnoreCase("e"))
      transferType = 4;

    else
      throw new NCSAException("GridFTP, unrecognized transfer type: "+strVal);
  }
  
  /**
   * Set the type of protection for the data channel
   * @param strVal
   */
  public void setProtection(String strVal)
    throws NCSAException  
  {
    if(strVal.equalsIgnoreCase("clear"))
      protection = 1;
    
    else if(strVal.equalsIgnoreCase("safe"))
      protection = 2;
      
    else if(strVal.equalsIgnoreCase("private"))
      protection = 4;
      
    else if(strVal.equalsIgnoreCase("confidential"))
      protection = 3;
    
    else
      throw new NCSAException("GridFTP, unrecognized protection type: "+strVal);
  }
  
  /**
   * Set the type of transfer mode
   * @param strVal
   */
  public void setTransferMode(String strVal)
    throws NCSAException  
  {
    if (strVal.equalsIgnoreCase("stream") || strVal.equalsIgnoreCase("s"))
      transferMode = 1;
    
    else if (strVal.equalsIgnoreCase("block") || strVal.equalsIgnoreCase("b"))
      transferMode = 2;
      
    else if (strVal.equalsIgnoreCase("eblock") || strVal.equalsIgnoreCase("e"))
      transferMode = 3;
    
    else
      throw new NCSAException("GridFTP, unrecognized transfer mode: "+strVal);
  }
  
  /**
   * Set the data channel authentication from "none" or "self".
   * Other values leave the current setting unchanged.
   * @param strVal
   */
  public void setDataChannelAuthentication(String strVal)
  {
    if(strVal.equalsIgnoreCase("none"))
      dataChannelAuthentication = DataChannelAuthentication.NONE;
      
    else if(strVal.equalsIgnoreCase("self"))
      dataChannelAuthentication = DataChannelAuthentication.SELF;
  }
  
  /**
   * Set the parallelism value
   * @param val
   */
  public void setParallelism(int val)  { parallelism = val; }
  
  /**
   * Set the protection buffer size
   * @param val
   */
  public void setProtectionBufferSize(int val)  { protectionBufferSize = val; }
  
  /**
   * Set the TCP buffer size
   * @param val
   */
  public void setTcpBufferSize(int val)
  {
    tcpBufferSize = val;
  }
  
  /**
   * Set the TCP buffer size to use for local socket connections
   *
   * @param bufferSize
   */
  public void setLocalTCPBufferSize(int bufferSize)
  {
    localTCPBufferSize = bufferSize;
  }

  /**
   * Set the cache data connection flag
   */
  public void setCachedDataConnection(boolean val)  { cachedDC = val; }
  
  /**
   * Set the striping flag
   */
  public void setStriping(boolean val)  { striping = val; }
  
  /**
   * Set the check size flag
   */
  public void setCheckSize(boolean val)  { checkSize = val; }


  /**
   * Load the proxy
   * 
   * @throws NCSAException 
   */
  public void setProxy()
    throws NCSAException
  {
    if(proxyLocation!=null)
      proxy = SecurityUtils.getProxy(proxyLocation);
    else
      proxy = SecurityUtils.getProxy();
  }
  
  
  /**
   * Set the transfer mode directly
   * 
   * @param mode
   */
  public void resetTransferMode(int mode)  { transferMode = mode; }
  
  /**
   * Get the proxy credential
   * @return
   */
  public GSSCredential getProxy()  { return proxy; }

  /**
   * Get the source scheme
   * @return
   */
  public String getSourceScheme()  { return sourceScheme; }
  
  /**
   * Get the source host name
   * @return
   */
  public String getSourceHost()  { return sourceHost; }

  /**
   * Get the target scheme
   * @return
   */
  public String getTargetScheme()  { return targetScheme; }

  /**
   * Get the target host name
   * @return
   */
  public String getTargetHost()  { return targetHost; }

  /**
   * Get the cached data connection value
   * @return
   */
  public boolean getCachedDataConnection()  { return cachedDC; }
  
  /**
   * Get the striping value
   * @return
   */
  public boolean getStriping()  { return striping; }
  
  /**
   * Get the check size value
   * @return
   */
  public boolean getCheckSize()  { return checkSize; }

  /**
   * Get the source port
   * @return
   */
  public int getSourcePort()  { return sourcePort; }
  
  /**
   * Get the target port
   * @return
   */
  public int getTargetPort()  { return targetPort; }
  
  /**
   * Get the parallel stream value
   * @return
   */
  public int getParallelism()  { return parallelism; }
  
  /**
   * Get the protection buffer size
   * @return
   */
  public int getProtectionBufferSize()  { return protectionBufferSize; }
  
  /**
   * Get the TCP buffer size
   * @return
   */
  public int getTcpBufferSize()  { return tcpBufferSize; }
  
  /**
   * Get the TCP buffer size to use for local socket connections
   *
   * @return The size
   */
  public int getLocalTCPBufferSize()
  {
    return localTCPBufferSize;
  }

  /*
   * Type-Mode checks
   */
  /**
   * Used to determine type of transfer {ASCII, IMAGE, or EBCDIC}
   * @return
   */
  public int getTransferType()  { return transferType; }
  
  /**
   * Used to determine type of data channel connection {stream, block, eblock}
   * @return
   */
  public int getTransferMode()  { return transferMode; }
  
  /**
   * Used to determine type of protection on data channel
   * @return
   */
  public int getProtection()  { return protection; }

  
  /*
   * Readable Type-Mode checks for short text output
   */
  /**
   * Used to determine type of transfer {ASCII, IMAGE, or EBCDIC}
   * @return
   */
  public String getTransferTypeName()
  {
    switch(transferType)
    {
      case 1: return "image";
      case 2: return "ascii";
      case 4: return "ebcdic";
    }
    
    return "undefined";
  }
  
  /**
   * Used to determine type of data channel connection {stream, block, eblock}
   * @return
   */
  public String getTransferModeName()
  {
    switch(transferMode)
    {
      case 1: return "stream";
      case 2: return "block";
      case 3: return "eblock";
    }
    
    return "undefined";
  }
  
  /**
   * Used to determine type of protection on data channel
   * @return
   */
  public String getProtectionTypeName()
  {
    switch(protection)
    {
      case 1: return "clear";
      case 2: return "safe";
      case 3: return "confidential";
      case 4: return "private";
    }
    
    return "undefined";
  }

  /**
   * Used to determine type of data channel authentication
   * @return
   */
  public String getDataChannelAuthenticationTypeName()
  {
    if(dataChannelAuthentication == null) return null;
    
    if(dataChannelAuthentication.equals(DataChannelAuthentication.NONE))
      return "none";
    
    if(dataChannelAuthentication.equals(DataChannelAuthentication.SELF))
      return "self";
    
    return null;
  }
  
  /**
   * Returns the DataChannelAuthentication object.
   *
   * @return The authentication object.
   */
  public DataChannelAuthentication getDataChannelAuthentication()
  {
    return dataChannelAuthentication;
  }
  
  /**
   * Compute the expected data transfer operation
   * @throws NCSAException 
   */
  public int getPairedOperation()
    throws NCSAException
  {
    if(sourceScheme == null) 
      throw new NCSAException("cannot get paired operation; source scheme is not defined");
   
    if(targetScheme == null) 
      throw new NCSAException("cannot get paired operation; target scheme is not defined");
   
    if(sourceScheme.endsWith("ftp"))
    {
      if(targetScheme.equals("file"))
        return 10232;   //get
      
      else if(targetScheme.endsWith("ftp"))
        return 10234;   //transfer
    }
    else if(sourceScheme.equals("file"))
    {
      if(targetScheme.endsWith("ftp"))
        return 10233;   //put
    }
    
    return -1;
  }
  
  /**
   * Compute the expected data transfer operation
   * @throws NCSAException 
   */
  public String getPairedOperationTypeName()
    throws NCSAException
  {
    switch(getPairedOperation())
    {
      case 10232: return "get";
      case 10233: return "put";
      case 10234: return "transfer";
    }
    
    return "undefined";
  }
}
