package air.ITVMobilePlayer.data.pmr
